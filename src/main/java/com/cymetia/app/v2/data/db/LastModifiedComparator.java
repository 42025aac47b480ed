package com.cymetia.app.v2.data.db;

import java.io.File;
import java.util.Comparator;

/** Comparator 7: video cache files, oldest last-modified first. */
public final class LastModifiedComparator implements Comparator<File> {
    public final int kind;

    public LastModifiedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(File first, File second) {
        // Ascending order, and kind is not read. Missing files report 0 and so sort first.
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
