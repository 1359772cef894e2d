package com.garralin.fsll_owner.Entity;

/** A reply that carries only its code and message. */
public class ChangeNameBean extends BaseEntity {
}
