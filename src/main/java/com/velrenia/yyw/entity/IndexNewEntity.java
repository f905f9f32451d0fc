/*
 * Maps the home page response into one tree: a red-packet block with a countdown, two banner lists
 * that share ImgSlideBean, notices, an unread flag, nav groups built from NavBean, and the
 * category strip. NavBean nests itself through one_nav, so a nav can hold further navs, and
 * TwoNavBean adds picture links. GoodsCateBean has the file's only setter, so its select flag can
 * be changed after loading.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * The home page (pages.get_pages_data): the running or coming red packet, banner, notices, unread
 * message flag, nav links and the goods categories of the strip.
 */
public class IndexNewEntity {
    private PerkInfoBean perk_info;
    /**
     * imgSlide and navBar share the ImgSlideBean shape, so both give lists of image_url with a
     * link.
     */
    private ImgSlideBean imgSlide;
    private List<NoticeBean> notice;
    private int msg_status;//0 = 没有未读消息
    private CuNavBean cu_nav;
    private List<GoodsCateBean> goods_cate;
    private ImgSlideBean navBar;
    private GroupNewsBean group_news;

    public PerkInfoBean getPerk_info() {
        return perk_info;
    }

    public ImgSlideBean getImgSlide() {
        return imgSlide;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public int getMsg_status() {
        return msg_status;
    }

    public CuNavBean getCu_nav() {
        return cu_nav;
    }

    public List<GoodsCateBean> getGoods_cate() {
        return goods_cate;
    }

    /** The old home tabs' nav links (their linkValue). */
    public ImgSlideBean getNavBar() {
        return navBar;
    }

    public GroupNewsBean getGroup_news() {
        return group_news;
    }

    /** The old home tab's group-buy picture. */
    public static class GroupNewsBean {
        private String img;

        public String getImg() {
            return img;
        }
    }

    public static class PerkInfoBean {
        private int status;//1 = 未开始, 2 = 进行中
        /**
         * perk_id is text, while the other ids in this file are ints.
         */
        private String perk_id;
        private long remaining_time;//秒

        public int getStatus() {
            return status;
        }

        public String getPerk_id() {
            return perk_id;
        }

        /**
         * A long count of seconds; for example, 3725 is 1 hour, 2 minutes and 5 seconds (3600 +
         * 120 + 5).
         */
        public long getRemaining_time() {
            return remaining_time;
        }
    }

    public static class ImgSlideBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String image_url;
            private int link_type;
            /**
             * A row carries both link_value and linkValue as separate fields, filled from keys
             * that differ only in spelling, and either may be null.
             */
            private String link_value;
            private String linkValue;

            public String getImage_url() {
                return image_url;
            }

            public int getLink_type() {
                return link_type;
            }

            public String getLink_value() {
                return link_value;
            }

            /** Where the old home tabs' banner leads. */
            public String getLinkValue() {
                return linkValue;
            }
        }
    }

    public static class NoticeBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class CuNavBean {
        /**
         * one_nav and three_nav are lists, while two_nav, nav, pin_pai and gong_gao each hold a
         * single NavBean; any of them may be null when absent.
         */
        private List<NavBean> one_nav;
        private NavBean two_nav;
        private List<NavBean> three_nav;
        private NavBean nav;
        private NavBean pin_pai;
        private NavBean gong_gao;

        public List<NavBean> getOne_nav() {
            return one_nav;
        }

        public NavBean getTwo_nav() {
            return two_nav;
        }

        public List<NavBean> getThree_nav() {
            return three_nav;
        }

        /** The old home tabs' two nav rows. */
        public NavBean getNav() {
            return nav;
        }

        public NavBean getPin_pai() {
            return pin_pai;
        }

        public NavBean getGong_gao() {
            return gong_gao;
        }

        /**
         * A nav link: its picture, name and where it leads (link_type 4/5 a category, 10 拼件).
         */
        public static class NavBean {
            private String name;
            private String url;
            /**
             * link_type picks how link_value is read; an absent key gives 0, which matches none of
             * the listed codes.
             */
            private int link_type;
            private String link_value;
            private String link;
            /**
             * Through one_nav, NavBean nests inside itself, so the tree can have any depth, and
             * code walking it must stop at null lists.
             */
            private List<NavBean> one_nav;
            private List<TwoNavBean> two_nav;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public int getLink_type() {
                return link_type;
            }

            public String getLink_value() {
                return link_value;
            }

            /** The old home tabs' link: a code "1"-"8", a url, or "1-"/"2-" and a goods id. */
            public String getLink() {
                return link;
            }

            public List<NavBean> getOne_nav() {
                return one_nav;
            }

            public List<TwoNavBean> getTwo_nav() {
                return two_nav;
            }

            /** A picture link of the old home tab's second row. */
            public static class TwoNavBean {
                private String url;
                private String link;

                public String getUrl() {
                    return url;
                }

                public String getLink() {
                    return link;
                }
            }
        }
    }

    public static class GoodsCateBean {
        private int id;
        private String name;
        /**
         * Starts false and has a setter, so selection can be flipped in place; flipping it changes
         * the very element held in goods_cate.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
