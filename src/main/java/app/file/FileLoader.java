/*
 * Decodes a File into a FileFetcher, ignoring width, height and options; handles answers true for
 * every File, and the cast fails for any other object.
 */
package app.file;

import Q1.Options;
import Q1.ResourceDecoder;

import S1.Resource;

import java.io.File;
import java.io.IOException;

public final class FileLoader implements ResourceDecoder {
    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        File file = (File) obj;
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        File file = (File) obj;
        return new FileFetcher(file);
    }
}
