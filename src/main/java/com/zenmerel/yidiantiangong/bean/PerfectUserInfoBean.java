/*
 * A read-only holder nested three levels deep: map, then workerInfo, then workPlaceListList, a
 * list of province and city names with their codes. Reaching one value, such as the name, means
 * getMap().getWorkerInfo().getName(), and each step can return null. Primitive fields such as
 * gender, authStatus and expectPrice read 0 when absent.
 */
package com.zenmerel.yidiantiangong.bean;

import java.util.List;

public class PerfectUserInfoBean {
    /**
     * The only top-level field, and null when absent, so check it first.
     */
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {
        private WorkerInfoBean workerInfo;

        public WorkerInfoBean getWorkerInfo() {
            return workerInfo;
        }

        public static class WorkerInfoBean {
            private int id;
            private String name;
            private String address;
            /**
             * gender and authStatus are plain ints, with 0 when absent.
             */
            private int gender;
            private int authStatus;
            private String headImageUrl;
            private String cellphone;
            private String workNo;
            /**
             * workingStatus is an int too, and 0 can't be told from a missing value.
             */
            private int workingStatus;
            /**
             * Both null and empty need handling before iterating; each entry carries its own
             * province and city name and code.
             */
            private List<WorkPlaceListListBean> workPlaceListList;
            /**
             * Three code/name pairs sit side by side: workTypeCode, workTypeCode1 and
             * workTypeCode2, each with its own name. Nothing here ties a name to its code, so they
             * are read pairwise by getter.
             */
            private String workTypeCode;
            private String workTypeCodeName;
            private String workTypeCode1;
            private String workTypeCode1Name;
            private String workTypeCode2;
            private String workTypeCode2Name;
            /**
             * A long, while other classes keep prices as int or double, so only whole numbers fit.
             */
            private long expectPrice;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public int getGender() {
                return gender;
            }

            public int getAuthStatus() {
                return authStatus;
            }

            public String getHeadImageUrl() {
                return headImageUrl;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getWorkNo() {
                return workNo;
            }

            public int getWorkingStatus() {
                return workingStatus;
            }

            public List<WorkPlaceListListBean> getWorkPlaceListList() {
                return workPlaceListList;
            }

            public String getWorkTypeCode() {
                return workTypeCode;
            }

            public String getWorkTypeCodeName() {
                return workTypeCodeName;
            }

            public String getWorkTypeCode1() {
                return workTypeCode1;
            }

            public String getWorkTypeCode1Name() {
                return workTypeCode1Name;
            }

            public String getWorkTypeCode2() {
                return workTypeCode2;
            }

            public String getWorkTypeCode2Name() {
                return workTypeCode2Name;
            }

            public long getExpectPrice() {
                return expectPrice;
            }

            /**
             * Province and city each store a name and a code separately.
             */
            public static class WorkPlaceListListBean {
                private String provinceName;
                private String cityName;
                private String provinceCode;
                private String cityCode;

                public String getProvinceName() {
                    return provinceName;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getProvinceCode() {
                    return provinceCode;
                }

                public String getCityCode() {
                    return cityCode;
                }
            }
        }
    }
}
