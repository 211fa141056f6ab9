// Stand-in for PictureSelector's LocalMedia (the library is the device's gallery and camera UI): one
// picked file; only the members this app and the stand-in picker use.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path, compressPath, cutPath, pictureType = "image/jpeg";
    private boolean cut, compressed;

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getCompressPath() { return compressPath; }

    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }

    public String getCutPath() { return cutPath; }

    public void setCutPath(String cutPath) { this.cutPath = cutPath; }

    public boolean isCut() { return cut; }

    public void setCut(boolean cut) { this.cut = cut; }

    public boolean isCompressed() { return compressed; }

    public void setCompressed(boolean compressed) { this.compressed = compressed; }

    public String getPictureType() { return pictureType; }

    public void setPictureType(String pictureType) { this.pictureType = pictureType; }
}
