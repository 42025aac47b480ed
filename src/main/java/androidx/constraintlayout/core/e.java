package androidx.constraintlayout.core;

import java.io.File;
import java.util.Comparator;

/** Comparator 7: video cache files, oldest last-modified first. */
public final class e implements Comparator<File> {
    public final int a;

    public e(int a) {
        this.a = a;
    }

    @Override
    public final int compare(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
