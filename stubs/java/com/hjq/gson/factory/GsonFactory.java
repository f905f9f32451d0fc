// Stand-in for GsonFactory's GsonFactory (not served): only the members this app calls, on Gson.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * One shared Gson that is lenient about value types:
 * <ul>
 * <li>String: a number or boolean gives its text; an object or array gives its JSON text.</li>
 * <li>int, long, float, double (and boxed): a number, or a string holding one; true/false and
 *     "true"/"false" give 1/0.</li>
 * <li>boolean: true/false, "true"/"false", or a number or numeric string (non-zero is true).</li>
 * <li>Anything else (null, "", text that is no number, an object or array where a number or
 *     boolean is expected) reads as null, so the field keeps its default.</li>
 * </ul>
 */
public final class GsonFactory {

    private static volatile Gson gson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (gson == null) {
            synchronized (GsonFactory.class) {
                if (gson == null) {
                    gson = new GsonBuilder()
                            .registerTypeAdapter(String.class, STRING)
                            .registerTypeAdapter(boolean.class, BOOLEAN)
                            .registerTypeAdapter(Boolean.class, BOOLEAN)
                            .registerTypeAdapter(int.class, INTEGER)
                            .registerTypeAdapter(Integer.class, INTEGER)
                            .registerTypeAdapter(long.class, LONG)
                            .registerTypeAdapter(Long.class, LONG)
                            .registerTypeAdapter(float.class, FLOAT)
                            .registerTypeAdapter(Float.class, FLOAT)
                            .registerTypeAdapter(double.class, DOUBLE)
                            .registerTypeAdapter(Double.class, DOUBLE)
                            .create();
                }
            }
        }
        return gson;
    }

    private static final TypeAdapter<String> STRING = new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                case BOOLEAN:
                    return String.valueOf(in.nextBoolean());
                case BEGIN_OBJECT:
                case BEGIN_ARRAY:
                    return JsonParser.parseReader(in).toString();
                default: // STRING, NUMBER (the number's text as written)
                    return in.nextString();
            }
        }
    };

    private static final TypeAdapter<Boolean> BOOLEAN = new TypeAdapter<Boolean>() {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.BOOLEAN) {
                return in.nextBoolean();
            }
            BigDecimal number = readNumber(in);
            return number == null ? null : number.signum() != 0;
        }
    };

    private static final TypeAdapter<Integer> INTEGER = new NumberAdapter<Integer>() {
        @Override
        Integer convert(BigDecimal number) {
            return number.intValue();
        }
    };

    private static final TypeAdapter<Long> LONG = new NumberAdapter<Long>() {
        @Override
        Long convert(BigDecimal number) {
            return number.longValue();
        }
    };

    private static final TypeAdapter<Float> FLOAT = new NumberAdapter<Float>() {
        @Override
        Float convert(BigDecimal number) {
            return number.floatValue();
        }
    };

    private static final TypeAdapter<Double> DOUBLE = new NumberAdapter<Double>() {
        @Override
        Double convert(BigDecimal number) {
            return number.doubleValue();
        }
    };

    private abstract static class NumberAdapter<N extends Number> extends TypeAdapter<N> {
        abstract N convert(BigDecimal number);

        @Override
        public void write(JsonWriter out, N value) throws IOException {
            out.value(value);
        }

        @Override
        public N read(JsonReader in) throws IOException {
            BigDecimal number = readNumber(in);
            return number == null ? null : convert(number);
        }
    }

    /** The next value as a number, or null (after skipping it) when it holds none. */
    private static BigDecimal readNumber(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BOOLEAN:
                return in.nextBoolean() ? BigDecimal.ONE : BigDecimal.ZERO;
            case NUMBER:
            case STRING:
                String text = in.nextString().trim();
                if (text.equalsIgnoreCase("true")) {
                    return BigDecimal.ONE;
                }
                if (text.equalsIgnoreCase("false")) {
                    return BigDecimal.ZERO;
                }
                try {
                    return new BigDecimal(text);
                } catch (NumberFormatException e) {
                    return null;
                }
            default: // NULL, BEGIN_OBJECT, BEGIN_ARRAY
                in.skipValue();
                return null;
        }
    }
}
