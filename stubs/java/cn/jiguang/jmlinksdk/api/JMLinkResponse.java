// Stand-in for JMLink's JMLinkResponse (not served here): only the members this app calls;
// told of each deep link handed to JMLinkAPI.routerV2.
package cn.jiguang.jmlinksdk.api;

public interface JMLinkResponse {

    void response(JMLinkResponseObj obj);
}
