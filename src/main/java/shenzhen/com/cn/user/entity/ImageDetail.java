/*
 * Describes one album picture, which can be a local file, a server image or both, with its upload
 * state kept as a String code. imgUrlMin and isupload start as empty strings while the other
 * fields start null, so code can read those two on a new local pick without a null check. The
 * setters can still put null back.
 */
package shenzhen.com.cn.user.entity;

import java.io.Serializable;

/**
 * 相册图片：本地路径 photoDir、网络地址（原图/缩略图/大图），isupload 为上传状态（"0" 待上传、"1" 已上传、"2" 上传中、"3" 失败、"4" 服务器已有）。
 */
public class ImageDetail implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized class identity stable.
     */
    private static final long serialVersionUID = 1L;

    private String photoId;
    /**
     * Local file path, separate from the three URL fields; a picture can have either or both
     * filled.
     */
    private String photoDir;
    private String imgUrl;
    private String imgUrlMin = ""; // local picks have no URL; the adapters read it unchecked
    private String imgUrlMax;
    private String isupload = ""; // local picks have no upload state either

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getPhotoDir() {
        return photoDir;
    }

    public void setPhotoDir(String photoDir) {
        this.photoDir = photoDir;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrlMin() {
        return imgUrlMin;
    }

    public void setImgUrlMin(String imgUrlMin) {
        this.imgUrlMin = imgUrlMin;
    }

    public String getImgUrlMax() {
        return imgUrlMax;
    }

    public void setImgUrlMax(String imgUrlMax) {
        this.imgUrlMax = imgUrlMax;
    }

    public String getIsupload() {
        return isupload;
    }

    /**
     * Any String is accepted; nothing here limits the value to the codes in the class comment, so
     * callers compare it with equals against those codes.
     */
    public void setIsupload(String isupload) {
        this.isupload = isupload;
    }
}
