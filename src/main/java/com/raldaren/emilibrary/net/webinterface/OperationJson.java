/*
 * Converts between JSON text and Java values using org.json and reflection, in both directions.
 * The inbox methods build JSON from maps, lists or objects by reading their declared fields and
 * choosing a branch from exact class names checked by isInType; inboxSignJsonMap also wraps the
 * result with a signature. The unbox methods read server replies back into new instances, lists
 * and maps. The Temp variants and inboxMap, inboxObject and inboxArray recurse into nested lists,
 * maps and objects, while the plain variants copy values one level deep. Most methods report
 * failure by printing the stack trace and returning null, -2 or a partly filled result.
 */
package com.raldaren.emilibrary.net.webinterface;

import android.util.Log;

import com.raldaren.emilibrary.tools.RSAUtil;
import com.raldaren.film.entity.Answer;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 用于装箱返回值的json,拆箱json字符串封装成java对象
 */
public class OperationJson {
    /**
     * Turns a reply into an Answer; a null string gives status 1 with a fixed description, so
     * callers can treat 1 as failure. If "status" parses but "desc" is missing, the catch block
     * overwrites the status with 1 and puts the exception message into desc.
     */
    public static Answer statusissuccess(String str) {
        Answer ans = new Answer();
        JSONObject json = null;
        if (str == null) {
            ans.setStatus(1);
            ans.setDesc("没有收到任何数据，程序错误");
            return ans;
        }
        try {
            Log.i("tata", "我收到的json == " + str);
            json = new JSONObject(str);
            ans.setStatus(json.getInt("status"));
            ans.setDesc(json.getString("desc"));
        } catch (JSONException e) {
            e.printStackTrace();
            ans.setStatus(1);
            ans.setDesc(e.getMessage().toString());
        }
        return ans;
    }

    /**
     * 用于判断是否成功返回了数据
     *
     * @param str
     * @return int 返回success字段的值；信息为空或解析异常时返回-2
     */
    public static int isReturnSuccess(String str) {
        // -2 means no input or a reply that could not be read; a reply without a "success" key
        // also ends here, because getInt throws JSONException.
        JSONObject json = null;
        if (str == null) {
            return -2;
        }
        try {
            Log.i("tata", "我收到的json == " + str);
            json = new JSONObject(str);

            return json.getInt("success");
        } catch (JSONException e) {
            e.printStackTrace();
            return -2;
        }
    }

    /**
     * 用于输出用户提示信息(msg)
     *
     * @param str
     * @return String
     */
    public static String returnMessage(String str) {
        // Any exception, including a missing "msg" key, returns null, so the empty default is
        // never returned.
        String message = "";
        JSONObject json = null;
        try {
            json = new JSONObject(str);
            message = json.getString("msg");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return message;
    }

    /**
     * 按照messagename取值并返回
     *
     * @return messagestr
     */
    public static String returnMessage(String str, String messagename) {
        // Same as returnMessage(String) but reads the given key; null signals bad JSON or an
        // absent key.
        String message = "";
        JSONObject json = null;
        try {
            json = new JSONObject(str);
            message = json.getString(messagename);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return message;
    }

    /**
     * Builds {"json": text, "sign": signature, "deviceno": masterdevid}, where the signature comes
     * from RSAUtil.sign over the same text that is stored under "json". Both use one toString()
     * result of an insertion-ordered object, so the signed text matches the sent text. Any
     * failure, including a null from inboxJsonObjMap, returns null.
     */
    public static String inboxSignJsonMap(Map<String, Object> dataMap, String masterdevid) {
        String returnstr = null;
        JSONObject json = null;
        String entrystr = null;
        try {
            json = inboxJsonObjMap(dataMap);
            String sign = RSAUtil.sign(json.toString(), Key.getInstance().getPrivatekey());
            JSONObject entry = new JSONObject();
            entry.put("json", json.toString());
            entry.put("sign", sign);
            entry.put("deviceno", masterdevid);
            returnstr = entry.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return returnstr;
    }

    /**
     * 封装数据
     *
     * @param dataMap
     * @return String
     */
    public static String inboxJsonMap(Map<String, Object> dataMap) {
        String returnstr = null;
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            returnstr = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return returnstr;
    }


    /**
     * 封装数据
     *
     * @param dataMap
     * @return JSONObject
     */
    public static JSONObject inboxJsonObjMap(Map<String, Object> dataMap) {
        // Starts from linkJsonObj so the keys serialise in the map's iteration order; with a
        // LinkedHashMap argument the output order equals the insertion order.
        JSONObject jsonObject = linkJsonObj();

        try {
            for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 通过反射创建内部使用LinkedHashMap（保持插入顺序）的JSONObject，并返回
     */
    public static JSONObject linkJsonObj() {
        try {
            JSONObject jsonObject;
            // Replaces JSONObject's internal map through reflection; this depends on the
            // platform's JSONObject keeping its entries in a field named nameValuePairs, and
            // returns null if that field cannot be found or set.
            Field field = JSONObject.class.getDeclaredField("nameValuePairs");
            jsonObject = JSONObject.class.newInstance();
            field.setAccessible(true);
            field.set(jsonObject, new LinkedHashMap<String, Object>());
            return jsonObject;
        } catch (Exception e1) {
            e1.printStackTrace();
            return null;
        }
    }

    /**
     * 封装数据
     *
     * @param object
     * @return String
     */
    public static String inboxJsonObject(Object object) {
        // Copies every field declared on the object's own class (not inherited ones) into one JSON
        // level. Values are put as they are, so nested beans and lists are not converted here.
        Field[] fields = object.getClass().getDeclaredFields();
        JSONObject json = new JSONObject();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                Object value = field.get(object);
                json.put(field.getName(), value);
            }
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 封装数据
     *
     * @param dataMap
     * @return JSONObject
     */
    public static JSONObject inboxMap(Map<String, Object> dataMap) {
        // Converts a map recursively: scalars listed in isInType stay as they are, maps recurse
        // here, lists go to inboxArray, and any other value goes through inboxObject. Null values
        // are skipped. For example, {"a":1,"b":{"c":"x"}} becomes a JSONObject whose "b" entry is
        // a nested JSONObject. A Short or a Character is not in the scalar list, so it is
        // reflected by inboxObject.
        JSONObject json = new JSONObject();

        try {
            for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                Object value = entry.getValue();
                if (value == null)
                    continue;
                if (isInType(value.getClass().getName())) {
                    json.put(entry.getKey(), entry.getValue());
                } else if (value instanceof Map) {
                    json.put(entry.getKey(), inboxMap((Map<String, Object>) value));
                } else if (value instanceof List) {
                    json.put(entry.getKey(), inboxArray((List<?>) value));
                } else {
                    json.put(entry.getKey(), inboxObject(value));
                }
            }
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 封装数据
     *
     * @param object
     * @return JSONObject
     */
    public static JSONObject inboxObject(Object object) {
        // Chooses the branch from the field's declared type name, not from the runtime value. A
        // field declared as ArrayList or List goes to inboxArray, and one declared exactly as
        // java.util.Map goes to inboxMap. A field declared as HashMap or Object falls through to
        // inboxObject. A null list gives a null array, and put then leaves that key out.
        Field[] fields = object.getClass().getDeclaredFields();
        JSONObject json = new JSONObject();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                if (field.getType().getName().equals("java.util.List") || field.getType().getName().equals("java.util.ArrayList")) {
                    json.put(field.getName(), inboxArray((List<?>) field.get(object)));
                } else if (isInType(field.getType().getName())) {
                    // Primitive fields come back boxed from Field.get, so an int field is stored
                    // as an Integer.
                    Object value = field.get(object);
                    json.put(field.getName(), value);
                } else if (field.getType().getName().equals("java.util.Map")) {
                    Map<String, Object> dataMap = (Map<String, Object>) field.get(object);
                    json.put(field.getName(), dataMap == null ? null : inboxMap(dataMap));
                } else {
                    Object value = field.get(object);
                    json.put(field.getName(), value == null ? null : inboxObject(value));
                }
            }
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isInType(String type) {
        // Matches exact class names only. A declared field type may be "int", while
        // value.getClass() on a boxed value gives "java.lang.Integer", so both spellings are
        // listed to serve both kinds of caller.
        String[] typelist = new String[]{"int", "java.lang.Integer",
                "long", "java.lang.Long",
                "double", "java.lang.Double",
                "float", "java.lang.Float",
                "boolean", "java.lang.Boolean",
                "java.lang.String"};
        for (String str : typelist) {
            if (str.equals(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Coerces JSON numbers to the field's width, so a JSON 3 becomes 3L for a long field and 3.0f
     * for a float field. All other scalar types get json.get's raw value, which Field.set must be
     * able to accept.
     */
    private static Object toFieldValue(String type, JSONObject json, String name) throws JSONException {
        if (type.equals("long") || type.equals("java.lang.Long")) {
            return json.getLong(name);
        } else if (type.equals("double") || type.equals("java.lang.Double")) {
            return json.getDouble(name);
        } else if (type.equals("float") || type.equals("java.lang.Float")) {
            return (float) json.getDouble(name);
        }
        return json.get(name);
    }

    /**
     * 封装数据
     *
     * @param obj
     * @return JSONArray
     */

    public static JSONArray inboxArray(List<?> obj) {
        // A null list maps to null, and null elements are skipped, so [1, null, 2] becomes [1,2].
        // Elements that are neither scalars nor strings, maps included, are converted by
        // inboxObject.
        if (obj != null) {
            JSONArray jsonArray = new JSONArray();
            for (Object json : obj) {
                if (json == null)
                    continue;
                if (isInType(json.getClass().getName())) {
                    jsonArray.put(json);
                } else {
                    jsonArray.put(inboxObject(json));
                }
            }
            return jsonArray;
        } else {
            return null;
        }
    }

    /**
     * 封装数据
     *
     * @param object
     * @return JSONObject
     */
    public static JSONObject inboxJsonObjectTemp(Object object) {
        // Converts a bean one level deep, except that list fields are converted element by element
        // through inboxJsonArray, which calls back here for each element.
        Field[] fields = object.getClass().getDeclaredFields();
        JSONObject json = new JSONObject();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                if (field.getType().getName().equals("java.util.List") || field.getType().getName().equals("java.util.ArrayList")) {
                    json.put(field.getName(), inboxJsonArray(field.get(object)));
                } else {
                    Object value = field.get(object);
                    json.put(field.getName(), value);
                }
            }
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Serialises each element with inboxJsonObjectTemp and returns the array text; a null list
     * gives null.
     */
    public static String inboxJsonArrayStr(List<?> obj) {
        if (obj != null) {
            JSONArray jsonArray = new JSONArray();
            for (Object json : obj) {
                jsonArray.put(inboxJsonObjectTemp(json));
            }
            return jsonArray.toString();
        } else {
            return null;
        }
    }

    /**
     * 封装数据
     *
     * @param obj
     * @return JSONArray
     */
    public static JSONArray inboxJsonArray(Object obj) {
        // Casts the argument to List, so any other type throws ClassCastException. The other
        // methods here call it only for fields declared as List or ArrayList.
        if (obj != null) {
            JSONArray jsonArray = new JSONArray();
            for (Object json : (List<?>) obj) {
                jsonArray.put(inboxJsonObjectTemp(json));
            }
            return jsonArray;
        } else {
            return null;
        }
    }

    /**
     * 封装数据
     *
     * @param object
     * @return String
     */
    public static String inboxJsonArray(Object object, String jsonname, Map<String, Object> dataMap) {
        // Builds {jsonname: array, ...dataMap}. The map entries are written after the array, so a
        // dataMap key equal to jsonname replaces the array.
        JSONArray jsonArray = null;
        JSONObject json = null;
        try {
            jsonArray = inboxJsonArray(object);
            json = new JSONObject();
            json.put(jsonname, jsonArray);
            for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 封装数据
     *
     * @param object
     * @return String
     */
    public static String inboxJsonObject(Object object, String jsonname, String methodpar, String methodkey) {
        // Returns {methodkey: methodpar, jsonname: {fields}}. The fields object is written second,
        // so if both keys are equal it wins.
        Field[] fields = object.getClass().getDeclaredFields();
        JSONObject json = new JSONObject();
        JSONObject entry = null;
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                json.put(field.getName(), field.get(object));
            }
            entry = new JSONObject();
            entry.put(methodkey, methodpar);
            entry.put(jsonname, json);
            return entry.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 封装数据
     *
     * @param object
     * @return String
     */
    public static String inboxJsonObject(Object object, String jsonname, Map<String, Object> dataMap) {
        // Wraps the object's own fields under jsonname, then adds each dataMap entry at the top
        // level, where a matching key would overwrite the wrapped object.
        Field[] fields = object.getClass().getDeclaredFields();
        JSONObject json = new JSONObject();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                json.put(field.getName(), field.get(object));
            }
            JSONObject entry = new JSONObject();
            entry.put(jsonname, json);
            for (Map.Entry<String, Object> entry2 : dataMap.entrySet()) {
                entry.put(entry2.getKey(), entry2.getValue());
            }
            return entry.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 封装数据
     *
     * @param object
     * @return String
     */
    public static String inboxJsonObjectTemp(Object object, String jsonname, Map<String, Object> dataMap) {
        // Like the three-argument inboxJsonObject, except that list fields are expanded through
        // inboxJsonArray.
        Field[] fields = object.getClass().getDeclaredFields();
        JSONObject json = new JSONObject();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                if (field.getType().getName().equals("java.util.List") || field.getType().getName().equals("java.util.ArrayList")) {
                    json.put(field.getName(), inboxJsonArray(field.get(object)));
                } else {
                    Object value = field.get(object);
                    json.put(field.getName(), value);
                }
            }
            JSONObject entry = new JSONObject();
            entry.put(jsonname, json);
            for (Map.Entry<String, Object> entry2 : dataMap.entrySet()) {
                entry.put(entry2.getKey(), entry2.getValue());
            }
            return entry.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 拆箱基础类型的json字符串封装成java对象
     *
     * @param str
     * @param clazz
     * @return T 返回T 的java对象
     */
    public static <T> T unboxJsonObject(String str, Class<? extends T> clazz) {
        // The literal text "null" and the empty string are treated like a missing reply.
        if (str == null || str.equals("null") || str.equals(""))
            return null;
        T t = null;
        JSONObject json;
        Field[] fields;
        try {
            // The instance is created before parsing, so unparsable text returns an empty instance
            // rather than null. The class must have an accessible no-argument constructor,
            // otherwise the result is null.
            t = clazz.newInstance();
            json = new JSONObject(str);
            if (t != null) {
                fields = t.getClass().getDeclaredFields();
            } else {
                return t;
            }

            for (Field field : fields) {
                // A field is left at its default when its key is absent or holds JSON null;
                // JSONObject.NULL prints as "null", and so does the string "null".
                if (!json.has(field.getName())
                        || json.get(field.getName()) == null
                        || "null".equals(json.get(field.getName()).toString()))
                    continue;
                field.setAccessible(true);
                try {
                    if (field.getType().getName().equals("int")) {
                        field.setInt(t, json.getInt(field.getName()));
                    } else if (field.getType().getName().equals("long") || field.getType().getName().equals("java.lang.Long")) {
                        field.set(t, json.getLong(field.getName()));
                    } else if (field.getType().getName().equals("double") || field.getType().getName().equals("java.lang.Double")) {
                        field.set(t, json.getDouble(field.getName()));
                    } else if (field.getType().getName().equals("float") || field.getType().getName().equals("java.lang.Float")) {
                        field.set(t, (float) json.getDouble(field.getName()));
                    } else {
                        // Other types receive json.get's raw value. A String field gets the
                        // string, but a bean or list field would receive a JSONObject or
                        // JSONArray, Field.set rejects it, and the inner catch leaves the field
                        // unset while the other fields continue.
                        field.set(t, json.get(field.getName()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * @param str
     * @param types 要获取的信息
     * @return String
     * @Method 按照key取值，并返回String 类型
     */
    public static String unboxJsonObject(String str, String types) {
        // getString also returns numbers and booleans as text, so {"n":5} with key "n" gives "5".
        // A missing key or bad JSON gives null.
        JSONObject json;
        String typeresult;
        if (str == null)
            return null;
        try {
            json = new JSONObject(str);
            typeresult = json.getString(types);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return typeresult;

    }

    /**
     * @param str
     * @param key
     * @return JSONArray采用方法 getJSONArray(key)方法
     */
    public static String unboxJsonArray(String str, String key) {
        // Returns the array under key as JSON text, for example to pass to unboxJsonObjectList.
        // Null means the key is missing, holds no array, or the input is not an object.
        if (str == null)
            return null;
        try {
            JSONObject json;
            JSONArray jsonArray;
            json = new JSONObject(str);
            jsonArray = json.getJSONArray(key);
            return jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }


    }

    /**
     * 拆箱list类型的json字符串封装成java对象
     *
     * @param str
     * @param clazz
     * @return List<T> 返回T 的java对象列表
     */
    public static <T> List<T> unboxJsonObjectList(String str, Class<? extends T> clazz) {
        // Each element must be a JSON object. Parsing stops at the first element that is not, and
        // the list keeps the elements converted before it, so the result is never null unless the
        // input string is null.
        if (str == null)
            return null;
        List<T> tlist = new ArrayList<T>();
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                tlist.add(unboxJsonObject(jsonArray.getJSONObject(i).toString(), clazz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return tlist;
    }

    /**
     * 拆箱基础类型的json字符串封装成java对象
     *
     * @param str
     * @param clazz
     * @return T 返回T 的java对象
     */
    public static <T> T unboxJsonObjectTemp(String str, Class<? extends T> clazz) {
        if (str == null || str.equals("null") || str.equals(""))
            return null;
        T t = null;
        JSONObject json = null;
        Field[] fields;
        try {
            // Parsing comes before instantiation here, so unparsable text returns null, unlike in
            // unboxJsonObject.
            json = new JSONObject(str);
            t = clazz.newInstance();
            if (t != null) {
                fields = t.getClass().getDeclaredFields();
            } else {
                return t;
            }
            for (Field field : fields) {
                if (!json.has(field.getName())
                        || json.get(field.getName()) == null
                        || "null".equals(json.get(field.getName()).toString()))
                    continue;
                field.setAccessible(true);
                try {
                    if (field.getType().getName().equals("java.util.List") || field.getType().getName().equals("java.util.ArrayList")) {
                        // 如果是List类型，得到其泛型里的class类型对象
                        Class<T> genericClazz = (Class<T>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                        field.set(t, unboxJsonObjectListTemp(json.get(field.getName()).toString(), genericClazz));
                    } else if (isInType(field.getType().getName())) {
                        field.set(t, toFieldValue(field.getType().getName(), json, field.getName()));
                    } else if (field.getType().getName().equals("java.util.Map")) {
                        // Only fields declared exactly as java.util.Map are filled from a HashMap.
                        // A field declared as HashMap falls to the else branch and is treated as a
                        // bean.
                        field.set(t, unboxMap(json.get(field.getName()).toString()));
                    } else {
                        // Any remaining field type is treated as a nested bean and filled by
                        // recursion on the value's JSON text.
                        field.set(t, unboxJsonObjectTemp(json.get(field.getName()).toString(), field.getType()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 拆箱list类型的json字符串封装成java对象
     *
     * @param str
     * @param clazz
     * @return List<T> 返回T 的java对象列表
     */
    public static <T> List<T> unboxJsonObjectListTemp(String str, Class<? extends T> clazz) {
        if (str == null)
            return null;
        List<T> tlist = new ArrayList<T>();
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                // For scalar element types the raw JSON element is added unconverted, so a
                // List<Long> whose values fit in an int receives the values that JSONArray.get
                // returns for them. Bean elements are rebuilt through unboxJsonObjectTemp.
                if (isInType(clazz.getName())) {
                    tlist.add((T) (jsonArray.get(i)));
                } else {
                    tlist.add(unboxJsonObjectTemp(jsonArray.getJSONObject(i).toString(), clazz));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tlist;
    }

    /**
     * 拆箱Map类型的json字符串封装成java对象
     *
     * @param str
     * @return Map 解析失败时返回null
     */
    public static Map<String, Object> unboxMap(String str) {
        // Decides nesting from the text form of each value: text that starts with "[" goes to
        // unboxMapArray, and text that starts with "{" recurses. A plain string that begins with
        // either character is therefore parsed as JSON too. Key order is not kept, because the
        // result is a HashMap.
        try {
            JSONObject json = new JSONObject(str);
            Map<String, Object> map = new HashMap<String, Object>();
            Iterator<String> list = json.keys();
            while (list.hasNext()) {
                String item = list.next();
                String test = json.getString(item);
                if (test.startsWith("[")) {
                    map.put(item, unboxMapArray(test));
                } else if (test.startsWith("{")) {
                    map.put(item, unboxMap(test));
                } else {
                    map.put(item, json.get(item));
                }
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 拆箱map中的list
     *
     * @param str
     * @return List 解析失败时返回null
     */
    public static List<?> unboxMapArray(String str) {
        try {
            JSONArray jsonArray = new JSONArray(str);
            // Picks the list shape from the text's prefix: "[{" gives a list of maps, and anything
            // else keeps the raw elements. So "[ {" with a space yields raw JSONObject elements.
            if (str.startsWith("[{")) {
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(unboxMap(jsonArray.getJSONObject(i).toString()));
                }
                return list;
            } else {
                List<Object> list = new ArrayList<Object>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(jsonArray.get(i));
                }
                return list;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }


    }

}
