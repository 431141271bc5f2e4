// Stand-in for the TakePhoto library's CompressConfig: the compression settings; the stand-in keeps images as they are.
package com.jph.takephoto.compress;

public class CompressConfig {
    private int maxSize = 100 * 1024;

    public static CompressConfig getDefaultConfig() { return new CompressConfig(); }

    public void setMaxSize(int maxSize) { this.maxSize = maxSize; }
}
