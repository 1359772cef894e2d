/*
 * Holds one page of the user's visitor invitations as the reply's data. DataBean wraps the list,
 * and each RecordsBean has the visitor's name, sex, party size, purpose, expiry, car number and
 * secret, all read by JSON key name.
 */
package com.garralin.fsll_owner.Entity;

import java.io.Serializable;
import java.util.List;

/** Reply of /ownerInvition/userlookInvationList: one page of the user's invitations. */
public class VisitorEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /** One invitation; sex 1 man, 0 woman; secret is empty until its key is made. */
        public static class RecordsBean implements Serializable {
            private int id;
            private String visitName;
            private int sex;
            /**
             * peopleNumber and sex are ints, so a missing key reads as 0, which for sex is the
             * same as woman.
             */
            private int peopleNumber;
            private String visitGoal;
            /**
             * expirationDate stays as the server's text and is neither compared nor parsed here.
             */
            private String expirationDate;
            private String carNumber;
            private String secret;

            public int getId() {
                return id;
            }

            public String getVisitName() {
                return visitName;
            }

            public int getSex() {
                return sex;
            }

            public int getPeopleNumber() {
                return peopleNumber;
            }

            public String getVisitGoal() {
                return visitGoal;
            }

            public String getExpirationDate() {
                return expirationDate;
            }

            public String getCarNumber() {
                return carNumber;
            }

            public String getSecret() {
                return secret;
            }
        }
    }
}
