// Stand-in for GalleryFinal 1.4.x (not served): a picked photo.
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

/**
 * A chosen image, identified by its file path.
 */
public class PhotoInfo implements Serializable {

    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
