/*
 * Abstract subclass of i_2 that adds no members of its own.
 */
package app.text;

import a2.i_2;

public abstract class BaseHolder extends i_2 {}
