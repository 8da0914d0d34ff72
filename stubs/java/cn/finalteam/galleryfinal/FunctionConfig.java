// Stand-in for GalleryFinal 1.4.x (not served): the gallery options the app switches on.
package cn.finalteam.galleryfinal;

/**
 * Which editing functions the gallery offers after a pick.
 */
public class FunctionConfig {

    /**
     * These flags are stored but never read back here; GalleryFinal's own FunctionConfig exposes
     * them through getters that decide which editing steps the gallery offers.
     */
    private final boolean enableCrop;
    private final boolean enableCamera;
    private final boolean enableRotate;
    private final boolean enableEdit;
    private final boolean cropReplaceSource;

    private FunctionConfig(Builder builder) {
        enableCrop = builder.enableCrop;
        enableCamera = builder.enableCamera;
        enableRotate = builder.enableRotate;
        enableEdit = builder.enableEdit;
        cropReplaceSource = builder.cropReplaceSource;
    }

    /** Collects the options; build() creates the config. */
    public static class Builder {
        private boolean enableCrop;
        private boolean enableCamera;
        private boolean enableRotate;
        private boolean enableEdit;
        private boolean cropReplaceSource;

        public Builder setEnableCrop(boolean enable) {
            enableCrop = enable;
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            enableCamera = enable;
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            enableRotate = enable;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            enableEdit = enable;
            return this;
        }

        public Builder setCropReplaceSource(boolean replace) {
            cropReplaceSource = replace;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
