/*
 * data has one DataBean per face of the house. DataBean is Serializable, and its fields are all
 * Strings and ints, so an entry serializes whole.
 */
package com.garralin.fsll_owner.Entity;

import java.io.Serializable;
import java.util.List;

/** Reply of /faceImg/lookUserFace: the faces entered for one house. */
public class FaceListBean extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** state: 0 pending, 1 passed, 2 refused; sex "1" man, "2" woman; type 1 self, 2 family, 3 tenant, 4 other. */
    public static class DataBean implements Serializable {
        private int id;
        private String userName;
        private int state;
        /**
         * sex is a string, so compare it with "1" or "2", not with numbers.
         */
        private String sex;
        private int type;
        private String phone;
        /**
         * The face picture's address, as a string.
         */
        private String img;
        /**
         * The refusal reason, which goes with state 2.
         */
        private String refuseRea;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public int getState() {
            return state;
        }

        public String getSex() {
            return sex;
        }

        public int getType() {
            return type;
        }

        public String getPhone() {
            return phone;
        }

        public String getImg() {
            return img;
        }

        public String getRefuseRea() {
            return refuseRea;
        }
    }
}
