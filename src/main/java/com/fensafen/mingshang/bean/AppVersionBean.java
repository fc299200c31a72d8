/*
 * Holds an app version answer: a boolean flag plus one nested VersionBean with minimum and maximum
 * version Strings, a name and a link; every accessor only reads or writes one field, with no
 * checks.
 */
package com.fensafen.mingshang.bean;

public class AppVersionBean {

    private boolean IsVersion;
    /**
     * Null until set, and isIsVersion can be true while this is still null, since nothing in the
     * class links the two fields.
     */
    private VersionBean Version;

    public boolean isIsVersion() {
        return IsVersion;
    }

    public void setIsVersion(boolean IsVersion) {
        this.IsVersion = IsVersion;
    }

    public VersionBean getVersion() {
        return Version;
    }

    public void setVersion(VersionBean Version) {
        this.Version = Version;
    }

    public static class VersionBean {

        /**
         * Version numbers are Strings, so comparing them as text misorders them:
         * "9".compareTo("10") is positive; split them and compare the parts as numbers instead.
         */
        private String MinVersionNum;
        private String MaxVersionNum;
        private String Name;
        private String LinkUrl;

        public String getMinVersionNum() {
            return MinVersionNum;
        }

        public void setMinVersionNum(String MinVersionNum) {
            this.MinVersionNum = MinVersionNum;
        }

        public String getMaxVersionNum() {
            return MaxVersionNum;
        }

        public void setMaxVersionNum(String MaxVersionNum) {
            this.MaxVersionNum = MaxVersionNum;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }
    }
}
