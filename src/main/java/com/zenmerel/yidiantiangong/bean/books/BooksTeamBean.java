/*
 * Carries team data nested three levels deep: BooksTeamBean, then MapBean, then DataMapBean, which
 * holds the project, the leader and a group list. Reaching the list takes
 * getMap().getDataMap().getGroupList(), and any link in that chain can be null, so each step needs
 * a check. LeaderBean and GroupListBean carry the same three fields, but only GroupListBean has
 * setters, so group rows can be edited in place while the leader stays read-only.
 */
package com.zenmerel.yidiantiangong.bean.books;

import java.util.List;

public class BooksTeamBean {
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {
        private DataMapBean dataMap;

        public DataMapBean getDataMap() {
            return dataMap;
        }

        public static class DataMapBean {
            private WorkerTeamMapBean workerTeamMap;
            private LeaderBean leader;
            /**
             * Any of these three may be null when absent.
             */
            private List<GroupListBean> groupList;

            public WorkerTeamMapBean getWorkerTeamMap() {
                return workerTeamMap;
            }

            public LeaderBean getLeader() {
                return leader;
            }

            public List<GroupListBean> getGroupList() {
                return groupList;
            }

            /**
             * Only projectName is mapped from the team map.
             */
            public static class WorkerTeamMapBean {
                private String projectName;

                public String getProjectName() {
                    return projectName;
                }
            }

            public static class LeaderBean {
                private String cellPhone;
                private String name;
                private String officialHeadImage;

                public String getCellPhone() {
                    return cellPhone;
                }

                public String getName() {
                    return name;
                }

                public String getOfficialHeadImage() {
                    return officialHeadImage;
                }
            }

            /**
             * Same shape as LeaderBean but a separate type, so the leader cannot be put into this
             * list without copying its fields.
             */
            public static class GroupListBean {
                private String cellPhone;
                private String name;
                private String officialHeadImage;

                public String getCellPhone() {
                    return cellPhone;
                }

                public void setCellPhone(String cellPhone) {
                    this.cellPhone = cellPhone;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOfficialHeadImage() {
                    return officialHeadImage;
                }

                public void setOfficialHeadImage(String officialHeadImage) {
                    this.officialHeadImage = officialHeadImage;
                }
            }
        }
    }
}
