/*
 * Describes a group-buy goods page: the goods and its prices, a default product with its spec
 * choices, the group's sizes and the user's standing in it, and a countdown split into days,
 * hours, minutes and seconds. Unlike GoodsDetailEntity it carries no goods id, and its product
 * keeps only id, stock and specs. As there, each spec value points to a product_id.
 */
package com.velrenia.yyw.entity;

import java.util.List;
import java.util.Map;

/**
 * pintuan.goodsinfo: a group goods, its default product with the specs, the group's figures and the
 * time left.
 */
public class GoodsGroupDetailEntity {
    private String name;
    private String brief;
    private String intro;
    private String price;
    private String mktprice;
    /**
     * pintuan_price is the group price kept beside price and mktprice, all as text that must be
     * parsed before any arithmetic.
     */
    private String pintuan_price;
    private String image_url;
    private List<String> album;
    /**
     * video_id and wx_share_link have no match in GoodsDetailEntity; both stay null unless the
     * response fills them.
     */
    private String video_id;
    private int stock;
    /**
     * Text rather than boolean, as in GoodsDetailEntity.
     */
    private String isfav;
    private String share_link;
    private String wx_share_link;
    private String new_spec;
    private ProductBean product;
    private GroupConfigBean group_config;
    private PintuanRuleBean pintuan_rule;

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getIntro() {
        return intro;
    }

    public String getPrice() {
        return price;
    }

    public String getMktprice() {
        return mktprice;
    }

    public String getPintuan_price() {
        return pintuan_price;
    }

    public String getImage_url() {
        return image_url;
    }

    public List<String> getAlbum() {
        return album;
    }

    public String getVideo_id() {
        return video_id;
    }

    public int getStock() {
        return stock;
    }

    public String getIsfav() {
        return isfav;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getWx_share_link() {
        return wx_share_link;
    }

    public String getNew_spec() {
        return new_spec;
    }

    public ProductBean getProduct() {
        return product;
    }

    public GroupConfigBean getGroup_config() {
        return group_config;
    }

    public PintuanRuleBean getPintuan_rule() {
        return pintuan_rule;
    }

    public static class ProductBean {
        private int id;
        private int stock;
        /**
         * product, default_spes_desc and values can each be null when absent, so reaching a spec
         * means checking three levels.
         */
        private DefaultSpesDescBean default_spes_desc;

        public int getId() {
            return id;
        }

        public int getStock() {
            return stock;
        }

        public DefaultSpesDescBean getDefault_spes_desc() {
            return default_spes_desc;
        }

        /** The specs by key, each naming its product. */
        public static class DefaultSpesDescBean {
            private Map<String, DataBeanss> values;

            public Map<String, DataBeanss> getValues() {
                return values;
            }

            public static class DataBeanss {
                private String name;
                private int product_id;
                private boolean is_default;

                public String getName() {
                    return name;
                }

                public int getProduct_id() {
                    return product_id;
                }

                public boolean isIs_default() {
                    return is_default;
                }
            }
        }
    }

    /**
     * group_peoples to a team, group_nums open teams, prize_peoples of a team get the goods;
     * participate_in 1 when the user is in an open team, current_number its places left;
     * group_status 1 while the group buying has not opened.
     */
    public static class GroupConfigBean {
        private int group_peoples;
        private int group_nums;
        private int prize_peoples;
        private String not_yet;
        /**
         * Every int here reads 0 when the response omits it, the same as a real zero, so a
         * participate_in or group_status of 0 also covers an absent key.
         */
        private int current_number;
        private int participate_in;
        private int group_status;

        public int getGroup_peoples() {
            return group_peoples;
        }

        public int getGroup_nums() {
            return group_nums;
        }

        public int getPrize_peoples() {
            return prize_peoples;
        }

        public String getNot_yet() {
            return not_yet;
        }

        public int getCurrent_number() {
            return current_number;
        }

        public int getParticipate_in() {
            return participate_in;
        }

        public int getGroup_status() {
            return group_status;
        }
    }

    public static class PintuanRuleBean {
        /**
         * lasttime is reached through pintuan_rule, which may itself be null.
         */
        private LasttimeBean lasttime;

        public LasttimeBean getLasttime() {
            return lasttime;
        }

        /** The time left, to the opening or to the end. */
        public static class LasttimeBean {
            /**
             * The four parts together make one duration; for example, day 1, hour 2, minute 3,
             * second 4 is 93784 seconds (86400 + 7200 + 180 + 4).
             */
            private int day;
            private int hour;
            private int minute;
            private int second;

            public int getDay() {
                return day;
            }

            public int getHour() {
                return hour;
            }

            public int getMinute() {
                return minute;
            }

            public int getSecond() {
                return second;
            }
        }
    }
}
