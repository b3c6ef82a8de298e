/*
 * Holds a File as a Resource: get returns it unchanged, getResourceClass reports its runtime
 * class, the size is always 1 and recycling releases nothing.
 */
package app.file;

import S1.Resource;

import W2.Preconditions;

import java.io.File;

public final class FileFetcher implements Resource {
    public final Object file;

    public FileFetcher(File file) {
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
