// Stand-in for ObjectBox (io.objectbox), not the library: only the members this app calls.
package io.objectbox.annotation.apihint;

public @interface Internal {
}
