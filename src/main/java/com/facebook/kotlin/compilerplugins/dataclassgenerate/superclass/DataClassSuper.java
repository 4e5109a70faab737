package com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass;

/**
 * The runtime base class that generated data classes extend. It has no members.
 */
public abstract class DataClassSuper {
}
