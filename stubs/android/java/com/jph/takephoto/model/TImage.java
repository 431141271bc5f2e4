// Stand-in for the TakePhoto library's TImage: a picked image file by path.
package com.jph.takephoto.model;

public class TImage {
    private final String path;

    private TImage(String path) { this.path = path; }

    public static TImage of(String path) { return new TImage(path); }

    public String getPath() { return path; }
}
