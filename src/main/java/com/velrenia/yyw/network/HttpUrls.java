/*
 * Holds two base addresses and a long list of name strings, all public static final with no logic.
 * The two addresses are full URLs, SETTING is a path that starts with a slash, and every other
 * value is a dotted name. The part of a dotted name before its first dot groups related names,
 * such as user, shop, order, pintuan, yun, pool, video or goods. A few constants hold identical
 * values, so editing one leaves its twin unchanged.
 */
package com.velrenia.yyw.network;

public class HttpUrls {
    /**
     * This address includes the /api path segment, while URLS below is the same host without it.
     */
    public static final String BASEURL = "https://shop.example/api";
   public static final String URLS = "https://shop.example";


    /**
     * Declaration order mixes prefixes, so the text before the first dot is the only reliable
     * grouping of these values.
     */
    public static final String CHECKVERSION = "user.version" ;  //检测app更新接口
    public static final String INEDX = "pages.getpageconfig" ;
    public static final String INEDXTYPE = "goods.getlist" ;
    /**
     * CNSSEND, SENDVIPED, SENDVIPLIST and SENDVIP all share the giving prefix and the GivingLevel
     * suffix. Only their middle part (candy, gave, search, giving) tells them apart, and they are
     * the only values with two dots.
     */
    public static final String CNSSEND = "giving.candy.GivingLevel" ;

    public static final String DOWNLOADSXY = "pages.getsite" ;

    public static final String GROUPNEWS = "pages.group_news" ;

    public static final String YEJIXIAFAORDER = "user.achievement_list" ;

    /**
     * GROUPMY, GROUPDZIDONG, GROUPDZIDONGCREAT, GROUPHITSORY, GROUPNOW, GROUPDETAIL, ORDERTEAM,
     * GOODSSGRPUPDETAIL and PINTUAN make up the pintuan-prefixed names. The group prefix used by
     * GROUP further down is a separate set.
     */
    public static final String GROUPMY = "pintuan.group_participate_in_list" ;

    public static final String INEDXNEW = "pages.get_pages_data" ;
    public static final String TEAMMEMBERLIST = "user.share_user" ;
    public static final String USECSHLIST = "user.cashGroupList" ;

    public static final String GROUPDZIDONG = "pintuan.auto_group_goods_list" ;
    public static final String GROUPDZIDONGCREAT = "pintuan.auto_group_add_goods" ;


    public static final String SENDVIPED = "giving.gave.GivingLevel" ;

    public static final String GROUPHITSORY = "pintuan.group_list_history" ;
    /**
     * PINTUAN further down holds this same string, so changing one does not change the other.
     */
    public static final String GROUPNOW = "pintuan.group_list_now" ;

    public static final String TIXING = "user.go_msg" ;
    public static final String GROUPDETAIL = "pintuan.group_history_detail" ; //拼团详情

    public static final String XIAFA = "user.send_ach" ; //下发上级
    public static final String YEJIXIAFA = "user.achievement_send" ; //业绩下发


    /**
     * The yun-prefixed names run from here to CLOUDCHUORDER, with DELHISTORYORDER near the end of
     * the class as one more.
     */
    public static final String CLOUDTYPE = "yun.yun_category" ; //商圈分类

    public static final String CLOUDGOODS = "yun.index" ; //商圈分类详情

    public static final String CLOUDBUHUO = "yun.yun_bu_list" ; //补货列表
    public static final String CLOUDPAY = "yun.bu_order" ; //补货下单
    public static final String CLOUDCHUORDER = "yun.my_chu_order" ; //出单记录

    public static final String MEMBERLEVEL = "user.member_level" ; //云仓会员 vip

    /**
     * These four are split between the user and points prefixes, so their constant names, not
     * their values, are what group them.
     */
    public static final String INTEGRAL = "user.userpointlog" ;
    public static final String INTEGRALSENDLIST = "points.search" ;
    public static final String INTEGRALTYPE = "user.points_type_list" ;
    public static final String SENDINTEGRAL = "points.give" ;


    public static final String POOLSHARERULE = "pool.share_rules" ; //分成规则




    /**
     * The pool prefix appears here and again in POOLMONEY and POOLMONEYRULE further down.
     */
    public static final String POOLPASSSHARELIST = "pool.share_list" ; //通票分成详情列表
    public static final String POOLPASSSHAREINFO = "pool.share_info" ; //通票分成详情



    public static final String POOLPASSORDER = "pool.welfare_list" ; //通票订单




        public static final String SENDVIPLIST = "giving.search.GivingLevel" ;
    public static final String SENDVIP = "giving.giving.GivingLevel" ;
    public static final String VIP = "user.rise_user_info" ;

    /**
     * In this run the shop-prefixed values use camelCase actions. YINGYEZHIZHAO instead uses the
     * user prefix with an underscored action, and EDLCERT carries the cart prefix.
     */
    public static final String CHECKSIGNATURE = "shop.checkShop" ;
    public static final String CHECKFACE = "shop.checkFace" ;

    public static final String SAVEENTERPRISE = "shop.saveEnterprise" ;
    public static final String GETBUSBANK = "shop.getBankInfo" ;
    public static final String SAVEBANK = "shop.saveBank" ;
    public static final String MODIFYBANK = "shop.modifyBank" ;
    public static final String SAVEUSER = "shop.saveUser" ;
    public static final String OCR = "shop.characterRecognition" ;
    public static final String SAVESHOP = "shop.saveShop" ;
    public static final String GETSAVESHOPINFO = "shop.getShopinfo" ;
    public static final String CREATEYEESHOP = "shop.createYeeShop" ;
    public static final String GETYEESHOP = "shop.yeeShopInfo" ;
    public static final String MYSHOPLIST = "shop.getShopList" ;
    public static final String GETYIBAOADDRESS = "shop.getYeeAreaList" ;
    public static final String MYSHOPDETAIL = "shop.getShopDetail" ;
    public static final String GETBUSINESSCLASSIFICATION = "shop.getBusinessClassification" ;
    public static final String GETSXYAREAADDRESS = "shop.sxyAreaChildren" ;
    public static final String GETSXYADDRESS = "shop.getSxyBankArea" ;
    public static final String YINGYEZHIZHAO = "user.upload_business_img" ;
    public static final String EDLCERT = "cart.del" ;




    /**
     * Unlike every other name, SETTING begins with a slash and has no dot separating a prefix from
     * an action.
     */
    public static final String SETTING = "/common/jshopconf" ;
    /**
     * The sign-in, SMS and password names all use the user prefix.
     */
    public static final String USERLOGIN = "user.login" ;
    public static final String SENDSMS = "user.sms" ;
    public static final String USERSMSLOGIN = "user.smslogin" ;
    public static final String FORGETPWD = "user.forgetpwd" ;
    public static final String SETPWD = "user.editpwd" ;

    public static final String USERPOINT = "user.getuserpoint" ;
    public static final String USERCASH = "user.cash" ;
    public static final String CASHLIST = "user.cashlist" ;

    public static final String SETHEADIMG = "user.changeavatar" ;
    public static final String GETUSERINFO = "user.info" ;
    public static final String SETUSERINFO = "user.editinfo" ;
    public static final String COMPANY = "user.company_list" ;



    /**
     * GOODSFOOT, GETUSERCFOOT, GOODSCOLLECT and GETUSERCOLLECT sit among the goods names but carry
     * the user prefix.
     */
    public static final String GOODSTYPE = "categories.getallcat" ;
    public static final String GOODSSPECDETAIL = "goods.appgetproductinfo" ;
    public static final String GOODSDETAIL = "goods.getdetial" ;
    public static final String GOODSPARAMS = "goods.getgoodsparams" ;
    public static final String GOODSCOMMENT = "goods.getgoodscomment" ;
    public static final String GOODSFOOT = "user.addgoodsbrowsing" ;
    public static final String GETUSERCFOOT = "user.goodsbrowsing" ;
    public static final String GOODSCOLLECT = "user.goodscollection" ;
    public static final String GETUSERCOLLECT = "user.goodscollectionlist" ;

    /**
     * GETCERT, GOODSCERTNUMS, GOODSCERTADD and SETCERTNUMS are cart-prefixed, along with EDLCERT
     * declared earlier.
     */
    public static final String GETCERT = "cart.getlist" ;
    public static final String GOODSCERTNUMS = "cart.getnumber" ;
    public static final String GOODSCERTADD = "cart.add" ;
    public static final String SETCERTNUMS = "cart.setnums" ;


    /**
     * WRITEEVALUATE and the four TEAM names in this block use the user prefix rather than order.
     */
    public static final String GETORDER = "order.getorderlist" ;
    public static final String GETPERKORDER = "order.perkOrderList" ;
    public static final String CREATORDER = "order.create" ;
    public static final String ORDERNUMS = "order.getorderstatusnum" ;
    public static final String GETORDERDETAIL = "order.details" ;
    public static final String ORDERDCANCLE = "order.cancel" ;
    public static final String LOGISTICS = "order.logisticbyapi" ;
    public static final String WRITEEVALUATE = "user.orderevaluate" ;
    public static final String ORDERDSHOUHUO = "order.confirm" ;
    public static final String ATTERSALE = "order.addaftersales" ;
    public static final String ATTERSALELIST = "order.aftersaleslist" ;
    public static final String AFTERSALEDETAIL = "order.aftersalesinfo" ;
    public static final String TEAM = "user.myteam" ;
    public static final String TEAMINVITELIST = "user.zhi_list" ;
    public static final String TEAMLEIJI = "user.team_reward" ;
    public static final String TEAMLEVEL = "user.team_type" ;

    public static final String AFTERSALEDETAILSET = "order.sendreship" ;
    /**
     * PAY and PAY2 are two separate user actions, not aliases.
     */
    public static final String PAY = "user.pay" ;
    public static final String PAY2 = "user.createPayment" ;
    public static final String BALANCE = "user.balancelist" ;
    public static final String BALANCEYTPE = "user.get_type" ;


    public static final String SHIPLIST = "user.getusership" ;
    public static final String DEFULTSHIP = "user.getuserdefaultship" ;
    public static final String SHIPFORID = "user.getshipdetail" ;
    public static final String SHIPADDRESS = "user.getarealist" ;
    public static final String EDITSHIP = "user.editship" ;
    public static final String SHIPREMOVE = "user.removeship" ;

    /**
     * The shop account, receipt and promotion names in the next three blocks all follow the shop
     * prefix with a camelCase action.
     */
    public static final String GETSHOPACCOUNT = "shop.getShopAccount" ;//商店金额额查询
    public static final String SHOPCASHLIST = "shop.shopCashList" ;//商店提现列表
    public static final String SHOPCASH = "shop.shopToCash" ;//商店提现操作
    public static final String SHOPCASHDETAIL = "shop.shopCashDetail" ;//商店提现详情

    public static final String SHOPACCOUNTBOOK = "shop.getShopReceipt" ;//商店金额流水
    public static final String SHOPACCOUNTBOOKSEARCH = "shop.shopReceiptSearch" ;//商店金额流水搜索
    public static final String SHOPACCOUNTBOOKDETAIL = "shop.shopReceiptDetail" ;//商店金额流水详情

    public static final String PROMOTIONINCOME = "shop.getShopPromotion" ;//推广收益
    public static final String PROMOTIONINCOMESEARCH = "shop.shopPromotionSearch" ;//推广收益搜索
    public static final String PROMOTIONINCOMEDETAIL = "shop.shopPromotionDetail" ;//推广收益详情
    public static final String GETSHOPQRCODE = "shop.getShopQr" ;//推广二维码

    public static final String STORELIST = "store.getstorelist" ;
    public static final String DEFULTSTORE = "store.getdefaultstore" ;


    public static final String PAYTYPE = "payments.getlist" ;

    public static final String INVOICE = "user.myinvoicelist" ;


    /**
     * All the bank card and pay password names share the user prefix, and IMAGEUPLOAD alone uses
     * images.
     */
    public static final String BANKCARDDEFULT = "user.getdefaultbankcard" ;
    public static final String BANKCARD = "user.getbankcardlist" ;
    public static final String BANKTYPE = "user.getbankcardorganization" ;
    public static final String ADDBANK = "user.addbankcard" ;
    public static final String DELCARD = "user.removebankcard" ;
    public static final String SETDEFAULTCARD = "user.setdefaultbankcard" ;
    public static final String EDITPAYPWD = "user.editPayPwd" ;
    public static final String FORGETPAYPWD = "user.forgetPayPwd" ;
    public static final String USERSETTINGPWD = "user.setPayPwd" ;
    public static final String IMAGEUPLOAD = "images.upload" ;


    /**
     * SENDCARD and SENDRED hold the identical string, while GETRED uses the perk prefix.
     */
    public static final String SENDCARD = "user.give_shopping" ;
    public static final String SENDRED = "user.give_shopping" ;
    public static final String GETRED = "perk.grabPerk" ;
    public static final String SEARCHMORE = "goods.searchhint" ;



    public static final String ORDERTEAM = "pintuan.pintuanteam" ;


    public static final String GOODSSGRPUPDETAIL = "pintuan.goodsinfo" ;



    public static final String PINTUAN = "pintuan.group_list_now" ;//团队列表
    public static final String DELHISTORYORDER = "yun.del_history_order" ;//删除历史订单



    public static final String GOODSBAG = "goods.bag" ;

    public static final String POINTS = "points.goods_list" ;//积分商城
    public static final String POOLMONEY = "pool.welfare_info" ;//福利奖池
    public static final String POOLMONEYRULE = "pool.welfare_rules" ;//福利奖池规则


    /**
     * The group prefix here is distinct from pintuan, even though pintuan constants are also named
     * GROUP....
     */
    public static final String GROUP = "group.getlist" ;
    public static final String SECKILLGOODSSPECDETAIL = "group.getproductinfo" ;
    public static final String GOODSSECKILLDETAIL = "group.getgoodsdetial" ;

    public static final String COUPON = "coupon.usercoupon" ;
    public static final String GETCOUPON = "coupon.getcoupon" ;


    public static final String WAITINCOME = "user.waiting_income" ;//待入账查询
    public static final String WAITININCOME = "user.wait_income" ;//冻结列表
    public static final String VOLLECT = "user.rechargepaylist" ;//收款
    public static final String USERPRIZE = "user.prizeBalanceList" ;//奖励余额
    public static final String POINTLIST = "user.points_list" ;//积分余额
    public static final String MSGLIST = "user.notice_list" ;//消息列表
    public static final String MESSAGE = "user.notice_detail" ;//消息
    public static final String VIPQUANYI = "user.grade_quan" ;//vip查询权益


    public static final String ORDERSTATUS = "user.order_status" ;//拼团订单状态
    public static final String INTEGRALTOMONEY = "user.points_bal" ;//积分转入余额
    public static final String BUYVIPLEVEL = "user.createLevelOrder" ;//vip升级
    public static final String SHARE = "user.share" ;//分享
    public static final String MYINVITE = "user.myinvite" ;//我的邀请
    public static final String LEVELDETAIL = "user.user_up_msg" ;//升级详情
    public static final String SHANCHUXIAFA = "user.del_ach" ;//删除下发

    /**
     * The video-prefixed names are kept together in this block.
     */
    public static final String VIDEOLIST = "video.get_list_video" ;//视频列表
    public static final String VIDEOINEDX = "video.index" ;//首页
    public static final String VIDEODETAIL = "video.video_detail" ;//视频播放地址
    public static final String VIDEOMEMBER = "video.get_video_member" ; //会员列表
    public static final String VIDEOPAY = "video.video_pay" ; //会员购买
    public static final String VIDEOHISTOYR = "video.watch_info" ; //观看记录
    public static final String VIDEOCOMMENT= "video.comment" ; //评论列表
    public static final String WRITECOMMENT = "video.add_comment" ; //添加评论

    /**
     * Article names use the articles prefix with camelCase actions, and NOTICE uses its own notice
     * prefix.
     */
    public static final String AGREELIST = "articles.getArticleList" ;//会员协议等列表
    public static final String ARTICLES = "articles.getArticleDetail" ;//文章

    public static final String NOTICE = "notice.noticeInfo";


}
