/*
 * Declares a public class with no fields or methods of its own.
 */
package com.garralin.fsll_owner.utils;

public class MyList {
}
