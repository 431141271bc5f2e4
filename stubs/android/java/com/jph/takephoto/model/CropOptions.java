// Stand-in for the TakePhoto library's CropOptions: the crop request (aspect, output size); the stand-in keeps images uncropped.
package com.jph.takephoto.model;

public class CropOptions {
    /**
     * The library's CropOptions exposes these values through getters; nothing here reads them, so
     * they change nothing.
     */
    private final int aspectX, aspectY, outputX, outputY;
    private final boolean withOwnCrop;

    private CropOptions(Builder b) {
        aspectX = b.aspectX;
        aspectY = b.aspectY;
        outputX = b.outputX;
        outputY = b.outputY;
        withOwnCrop = b.withOwnCrop;
    }

    public static class Builder {
        private int aspectX, aspectY, outputX, outputY;
        private boolean withOwnCrop;

        public Builder setAspectX(int aspectX) { this.aspectX = aspectX; return this; }
        public Builder setAspectY(int aspectY) { this.aspectY = aspectY; return this; }
        public Builder setOutputX(int outputX) { this.outputX = outputX; return this; }
        public Builder setOutputY(int outputY) { this.outputY = outputY; return this; }
        public Builder setWithOwnCrop(boolean withOwnCrop) { this.withOwnCrop = withOwnCrop; return this; }
        public CropOptions create() { return new CropOptions(this); }
    }
}
