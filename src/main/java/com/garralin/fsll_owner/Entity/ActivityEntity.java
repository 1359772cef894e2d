/*
 * A reply holds the BaseEntity code and message plus data, whose records list has one RecordsBean
 * per entry of the page.
 */
package com.garralin.fsll_owner.Entity;

import java.util.List;

/** A page of community activities (/activity/allActivity), notices (/notice/showAll) or system messages (/systemMessage/showAll). */
public class ActivityEntity extends BaseEntity {
    /**
     * Stays null unless the reply fills it, so check it before reading records.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    /**
     * A record keeps its image address and text; endTime and publishTime stay strings, unparsed.
     */
    public static class RecordsBean {
        private String img;
        private String title;
        private String location;
        private String endTime;
        private String content;
        private String publishTime;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getLocation() {
            return location;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getContent() {
            return content;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
