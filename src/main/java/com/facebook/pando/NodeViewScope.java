package com.facebook.pando;

/** The scope in which a model's node views are made. */
public class NodeViewScope {
}
