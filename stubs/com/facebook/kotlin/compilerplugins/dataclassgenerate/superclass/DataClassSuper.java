/*
 * Stand-in for the runtime base class that the maker's data-class compiler plugin gives generated
 * data classes (not a served library). It has no members.
 */
package com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass;

public abstract class DataClassSuper {
}
