/*
 * Wraps one worker's verification state under map.workerInfo: two int status codes and a list of
 * bank cards, of which only the id is kept. The status codes are not interpreted here and read 0
 * when absent.
 */
package com.zenmerel.yidiantiangong.bean.promote;

import java.util.List;

public class LookJuniorInfoBean {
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
            private int authStatus;
            private int faceAuthStatus;
            /**
             * Null rather than empty when the field is absent, so a size check needs a null check
             * first.
             */
            private List<BankCardListBean> bankCardList;

            public int getAuthStatus() {
                return authStatus;
            }

            public int getFaceAuthStatus() {
                return faceAuthStatus;
            }

            public List<BankCardListBean> getBankCardList() {
                return bankCardList;
            }

            public static class BankCardListBean {
                private int id;

                public int getId() {
                    return id;
                }
            }
        }
    }
}
