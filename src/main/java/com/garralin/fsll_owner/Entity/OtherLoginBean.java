package com.garralin.fsll_owner.Entity;

/** Reply of /user/loginByToken, read as a login. */
public class OtherLoginBean extends LoginEntity {
}
