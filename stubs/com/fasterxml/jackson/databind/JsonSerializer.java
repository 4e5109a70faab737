/*
 * Stands in for Jackson's JsonSerializer in the shape the app calls it: an (int) constructor and
 * nothing abstract. The real jackson-databind is kept off the class path.
 */
package com.fasterxml.jackson.databind;

public abstract class JsonSerializer {
    public JsonSerializer(int i) {
    }
}
