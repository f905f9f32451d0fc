/*
 * Acts as a base OkGo callback that turns a response body into T with Gson and closes the wait
 * dialog when a request finishes. convertResponse reads T from the subclass's generic superclass
 * and takes one of four parse paths. These are SimpleResponse for a non-generic T, direct Gson for
 * non-JddResponse generics, SimpleResponse for JddResponse<Void>, and typed JddResponse with a
 * SimpleResponse fallback. On code 14007 the JddResponse paths clear the stored token and login
 * flag and may open LoginActivity from the parent.
 */
package com.velrenia.yyw.network;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.hjq.gson.factory.GsonFactory;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.velrenia.yyw.ui.activity.LoginActivity;
import com.velrenia.yyw.utilss.MMKVUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Class<T> clazz;
    private Type type;
    /**
     * Only the (AppCompatActivity, int) constructor sets this. The 14007 branches call methods on
     * it, so a callback that can receive that code needs that constructor.
     */
    private Context parent = null;
    private int types;
    private String toastMsg = "出了点小问题";
    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(AppCompatActivity parent, int types) {
        this.parent = parent;
        this.types = types;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Dismisses the shared WaitDialog when the request ends.
        WaitDialog.dismiss();
    }

    @Override
    public T convertResponse(Response response) {
        // T comes from the subclass's declared superclass, so callers must subclass with T fixed,
        // for example an anonymous new JsonCallback<JddResponse<Foo>>(){}. The cast fails if that
        // superclass is not parameterized.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Gson gson = GsonFactory.getSingletonGson();
        ResponseBody body = response.body();

        // An absent body yields null without any parsing.
        if (body == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());

        // For a non-generic T the body is always read as SimpleResponse and its toLzyResponse
        // result is cast to T unchecked, so a mismatch only shows where the caller uses the value.
        if (!(type instanceof ParameterizedType)) {
            // 不带泛型时按 SimpleResponse 解析
            SimpleResponse simpleResponse = gson.fromJson(jsonReader, SimpleResponse.class);
            response.close();

            return (T) simpleResponse.toLzyResponse();
        }
        ParameterizedType inType = (ParameterizedType) type;
        Type rawType = inType.getRawType(); //原始类型
        Type argType = inType.getActualTypeArguments()[0];
        // Any other generic type, such as List<Foo>, is parsed straight into T with no code check.
        if (rawType != JddResponse.class) {
            T t = gson.fromJson(jsonReader, type);
            response.close();
            return t;
        }

        // 处理没有data节点的情况
        // data是可有可无的节点，不能使用泛型，会解析不到数据而抛出异常
        if (argType == Void.class) {
            SimpleResponse simpleResponse = gson.fromJson(jsonReader, SimpleResponse.class);
            response.close();

            // Code 14007 clears the saved token and login flag, then returns null instead of the
            // converted response.
            if( simpleResponse.code==14007){

                MMKVUtil.get().putString("token","");
                MMKVUtil.get().putBoolean("login",false);

                Intent intent = new Intent();
                intent.setClassName("com.velrenia.yyw.ui.activity","LoginActivity");
                // LoginActivity is started explicitly only when resolveActivity finds no match for
                // the class-name intent built just above.
                if (parent.getPackageManager().resolveActivity(intent,0)==null){
                    Intent inte = new  Intent(parent,LoginActivity.class);
                    parent.startActivity(inte);
                }

                return null;
            }
            return (T) simpleResponse.toLzyResponse();
        }

        JddResponse lzyResponse;
        // The body is read once into a JsonElement, so it can be parsed a second time as
        // SimpleResponse if mapping to the typed JddResponse throws.
        JsonElement element = gson.fromJson(jsonReader, JsonElement.class);
        try {
            lzyResponse = gson.fromJson(element, type);  //解析不到data  转不过去
        } catch (JsonSyntaxException e) {
            SimpleResponse simpleResponse = gson.fromJson(element, SimpleResponse.class);
            response.close();
            if( simpleResponse.code==14007){

                MMKVUtil.get().putString("token","");
                MMKVUtil.get().putBoolean("login",false);

                Intent intent = new Intent(parent,LoginActivity.class);
                parent.startActivity(intent);

            }
            return (T) simpleResponse.toLzyResponse();
        }

        response.close();
        // After a successful typed parse, code 14007 still clears login state and opens
        // LoginActivity. Here, though, the parsed response is returned rather than null.
        if( lzyResponse.code==14007){

            MMKVUtil.get().putString("token","");
            MMKVUtil.get().putBoolean("login",false);

            Intent intent = new Intent(parent,LoginActivity.class);
            parent.startActivity(intent);

        }
        return (T) lzyResponse;
    }
    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
    }
}
