/*
 * Generic wrapper around a list of items of type T, with an inner Files class holding source and
 * valid strings.
 */
package com.belnono.money.config.api.bean;

import java.util.List;

public class UploadFileBean<T> {
    private List<T> files;

    public void setFiles(List<T> files) {
        this.files = files;
    }

    public List<T> getFiles() {
        return this.files;
    }

    /**
     * Non-static inner class, so creating a Files needs an enclosing UploadFileBean instance.
     */
    public class Files {
        private String source;
        private String valid;

        public void setValid(String valid) {
            this.valid = valid;
        }

        public String getValid() {
            return this.valid;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSource() {
            return this.source;
        }

    }
}
