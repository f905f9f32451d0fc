// Stand-in for the app's shop backend (the real server can't be had here): the user.* account calls.
package shopserver;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * user.sms, user.login, user.smslogin, user.forgetpwd, user.editpwd, user.info, user.editinfo,
 * user.changeavatar, user.setPayPwd, user.forgetPayPwd, user.editPayPwd.
 */
final class UserApi {
    private UserApi() { }

    static void register(Map<String, Handler> h) {
        h.put("user.sms", UserApi::sms);
        h.put("user.login", UserApi::login);
        h.put("user.smslogin", UserApi::smsLogin);
        h.put("user.forgetpwd", UserApi::forgetPwd);
        h.put("user.editpwd", UserApi::editPwd);
        h.put("user.info", UserApi::info);
        h.put("user.editinfo", UserApi::editInfo);
        h.put("user.changeavatar", UserApi::changeAvatar);
        h.put("user.setPayPwd", UserApi::setPayPwd);
        h.put("user.forgetPayPwd", UserApi::forgetPayPwd);
        h.put("user.editPayPwd", UserApi::editPayPwd);
    }

    static String mobile(Req r) {
        String m = r.p("mobile", "").trim();
        if (!m.matches("1\\d{10}")) throw new Fail("手机号格式错误");
        return m;
    }

    /** Params mobile, code (purpose: veri, login, reg...). The code goes to the log. */
    static Object sms(Req r) {
        r.store.sendSms(mobile(r));
        return Reply.ok("发送成功", "");
    }

    static Object login(Req r) {
        Store.User u = r.store.userByMobile(r.p("mobile", "").trim());
        String pwd = r.p("password");
        if (u == null || u.password == null || pwd == null || !u.password.equals(pwd)) throw new Fail("账号或密码错误");
        return Reply.ok("登录成功", r.store.login(u));
    }

    /** Logs in with an SMS code; an unknown mobile is registered (optional password, invitecode = inviter id). */
    static Object smsLogin(Req r) {
        String mobile = mobile(r);
        String code = r.need("code", "请输入验证码");
        r.store.checkSmsCode(mobile, code);
        Store.User u = r.store.userByMobile(mobile);
        int pid = 0;
        String invite = r.p("invitecode", "").trim();
        if (u == null && !invite.isEmpty()) {
            Store.User inviter = invite.matches("\\d{1,9}") ? r.store.userById(Integer.parseInt(invite)) : null;
            if (inviter == null) throw new Fail("邀请码错误");
            pid = inviter.id;
        }
        r.store.dropSmsCode(mobile);
        if (u == null) u = r.store.addUser(mobile, r.p("password", null), pid);
        return Reply.ok("登录成功", r.store.login(u));
    }

    static Object forgetPwd(Req r) {
        String mobile = mobile(r);
        String code = r.need("code", "请输入验证码");
        r.store.checkSmsCode(mobile, code);
        Store.User u = r.store.userByMobile(mobile);
        if (u == null) throw new Fail("用户不存在");
        u.password = newPassword(r);
        r.store.dropSmsCode(mobile);
        return Reply.ok("修改成功", "");
    }

    static Object editPwd(Req r) {
        Store.User u = r.user();
        if (u.password != null && !u.password.equals(r.p("oldpwd"))) throw new Fail("原密码错误");
        u.password = newPassword(r);
        return Reply.ok("修改成功", "");
    }

    private static String newPassword(Req r) {
        String pwd = r.p("newpwd", "");
        if (pwd.isEmpty()) throw new Fail("请输入新密码");
        if (!pwd.equals(r.p("repwd"))) throw new Fail("两次密码不一致");
        return pwd;
    }

    /** Params token. Refused with an empty object as data: the screens read data unchecked. */
    static Object info(Req r) {
        Store.User u = r.store.userByToken(r.p("token"));
        if (u == null) throw new Fail(Fail.NOT_LOGGED_IN, "请先登录", new LinkedHashMap<>());
        return info(u);
    }

    /** The user.info object (UserInfoEntity): never the secrets, only whether they are set. */
    static Map<String, Object> info(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("username", u.username != null ? u.username : u.mobile);
        m.put("nickname", u.nickname);
        m.put("mobile", u.mobile);
        m.put("avatar", u.avatar);
        m.put("birthday", u.birthday);
        m.put("sex", u.sex);
        m.put("balance", Store.money(u.balance));
        m.put("point", String.valueOf(u.point));
        m.put("shopping_voucher", Store.money(u.shopping_voucher));
        m.put("rechargepay", Store.money(u.rechargepay));
        m.put("sum_prize_balance", "0.00");
        m.put("sum_tocash_balance", "0.00");
        m.put("balance_wait_account", "0.00");
        m.put("pay_pwd", u.pay_pwd == null || u.pay_pwd.isEmpty() ? "" : "1");
        m.put("password", u.password != null && !u.password.isEmpty());
        m.put("pid", u.pid);
        m.put("level_id", u.level_id);
        m.put("grade_name", u.grade_name);
        m.put("grade_icon", "");
        m.put("grade_card_background_img", "");
        m.put("is_send_grade", u.is_send_grade);
        m.put("perk_order_nums", u.perk_order_nums);
        m.put("show_point_to_balance", u.show_point_to_balance);
        m.put("business_img", u.business_img);
        m.put("yee_shop_status", u.yee_shop_status);
        m.put("shop_info", null);
        return m;
    }

    /** Params token, nickname, sex (1 男, 2 女, 3 未知), birthday (yyyy-MM-dd); absent fields stay. */
    static Object editInfo(Req r) {
        Store.User u = r.user();
        String nickname = r.p("nickname"), sex = r.p("sex"), birthday = r.p("birthday");
        if (nickname != null && nickname.trim().isEmpty()) throw new Fail("昵称不能为空");
        if (sex != null && !sex.trim().matches("[123]")) throw new Fail("性别错误");
        if (birthday != null && !birthday.isEmpty()) {
            try { LocalDate.parse(birthday.trim()); } catch (DateTimeParseException e) { throw new Fail("生日格式错误"); }
        }
        if (nickname != null) u.nickname = nickname.trim();
        if (sex != null) u.sex = Integer.parseInt(sex.trim());
        if (birthday != null) u.birthday = birthday.trim();
        return Reply.ok("修改成功", null);
    }

    /** Params token, avatar: the image_id of an upload (or an image URL). */
    static Object changeAvatar(Req r) {
        Store.User u = r.user();
        String avatar = r.need("avatar", "请上传头像");
        if (!avatar.startsWith("http://") && !avatar.startsWith("https://")) {
            Store.Upload up = null;
            for (Store.Upload x : r.store.uploads) if (x.id.equals(avatar)) up = x;
            if (up == null) throw new Fail("图片不存在");
            avatar = r.server.url() + "/uploads/" + up.name;
        }
        u.avatar = avatar;
        return Reply.ok("修改成功", null);
    }

    /** Params token, pay_pwd, code (SMS to the user's mobile): a first pay password. */
    static Object setPayPwd(Req r) {
        Store.User u = r.user();
        if (u.pay_pwd != null && !u.pay_pwd.isEmpty()) throw new Fail("已设置支付密码");
        return payPwdBySms(r, u);
    }

    /** Params token, pay_pwd, code (SMS to the user's mobile): replaces a forgotten pay password. */
    static Object forgetPayPwd(Req r) {
        return payPwdBySms(r, r.user());
    }

    private static Object payPwdBySms(Req r, Store.User u) {
        String code = r.need("code", "请输入验证码");
        r.store.checkSmsCode(u.mobile, code);
        u.pay_pwd = payPassword(r.p("pay_pwd", ""));
        r.store.dropSmsCode(u.mobile);
        return Reply.ok("设置成功", null);
    }

    /** Params token, new_pwd, re_pwd (the current pay password). */
    static Object editPayPwd(Req r) {
        Store.User u = r.user();
        if (u.pay_pwd == null || u.pay_pwd.isEmpty()) throw new Fail("请先设置支付密码");
        if (!u.pay_pwd.equals(r.p("re_pwd"))) throw new Fail(Fail.BAD_PAY_PWD, "原支付密码错误");
        u.pay_pwd = payPassword(r.p("new_pwd", ""));
        return Reply.ok("修改成功", null);
    }

    private static String payPassword(String pwd) {
        if (!pwd.matches("\\d{6}")) throw new Fail("支付密码为6位数字");
        return pwd;
    }
}
