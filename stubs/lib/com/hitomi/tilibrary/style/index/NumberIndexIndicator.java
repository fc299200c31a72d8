// Stand-in for Transferee (com.hitomi.tilibrary), not the library: only the members this app calls.
package com.hitomi.tilibrary.style.index;

// Chooses the "n/total" index over the viewer.
public class NumberIndexIndicator {
}
