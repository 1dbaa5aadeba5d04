/*
 * A holder of one DataBean, read through getters only. Both classes implement Serializable, so the
 * whole object graph can be written out, for example into a Bundle.
 */
package com.zenmerel.yidiantiangong.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; changing the
 * fields makes earlier serialized copies unreadable.
 */
public class PresenterInfoBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private int status;
        private int type;
        private String name;
        private String IDCardNumber;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getIDCardNumber() {
            return IDCardNumber;
        }
    }
}
