package com.misaza.librarycommon.ossupload.bean;

import java.util.List;

/**
 * Upload settings from the backend: endpoint, bucket, CDN host and the object-key prefix of each
 * upload type (1 post, 2 head, 3 feedback, 4 share, 5 chat).
 */
public class OssConfigBean {
    private OssConfig ossConfig;

    public OssConfig getOssConfig() {
        return ossConfig;
    }

    public static class OssConfig {
        private String endpoint;
        private String bucketName;
        /** Host without scheme; empty means the bucket's own address. */
        private String cdnUrl;
        private List<ImageType> imageTypeList;

        public String getEndpoint() {
            return endpoint;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getCdnUrl() {
            return cdnUrl;
        }

        public List<ImageType> getImageTypeList() {
            return imageTypeList;
        }

        public static class ImageType {
            private int type;
            private String path;

            public int getType() {
                return type;
            }

            public String getPath() {
                return path;
            }
        }
    }
}
