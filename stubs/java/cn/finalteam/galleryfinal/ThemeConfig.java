// Stand-in for GalleryFinal 1.4.x (not served): the gallery's look; the app uses the defaults.
package cn.finalteam.galleryfinal;

import java.io.Serializable;

/**
 * Gallery theme; only the default theme is built by this app.
 */
public class ThemeConfig implements Serializable {

    private ThemeConfig() {
    }

    /** Builds the default theme. */
    public static class Builder {
        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
