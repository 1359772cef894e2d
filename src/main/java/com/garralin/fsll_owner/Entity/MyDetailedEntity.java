/*
 * data holds one page of the account's log; each record has its text, direction, amount and time.
 */
package com.garralin.fsll_owner.Entity;

import java.util.List;

/** Reply of /userAccountLog/accountLog: one page of the account's log. */
public class MyDetailedEntity extends BaseEntity {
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

    public static class RecordsBean {
        private String log;
        /** 0 a payment, else a recharge. */
        private int isAdd;
        /**
         * money and payTime stay unparsed strings; isAdd tells a payment from a recharge.
         */
        private String money;
        private String payTime;

        public String getLog() {
            return log;
        }

        public int getIsAdd() {
            return isAdd;
        }

        public String getMoney() {
            return money;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}
