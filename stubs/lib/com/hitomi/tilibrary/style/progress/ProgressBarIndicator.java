// Stand-in for Transferee (com.hitomi.tilibrary), not the library: only the members this app calls.
package com.hitomi.tilibrary.style.progress;

// Chooses a progress bar while an image loads.
public class ProgressBarIndicator {
}
