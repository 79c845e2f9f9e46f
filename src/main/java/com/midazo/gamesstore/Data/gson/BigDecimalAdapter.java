/*
 * Gson adapter that writes a BigDecimal as a JSON number and reads one from a number, a string or
 * a JSON null, treating blank text as null.
 */
package com.midazo.gamesstore.Data.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalAdapter extends TypeAdapter<BigDecimal> {
    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        out.value(value);
    }

    @Override
    public BigDecimal read(JsonReader in) throws IOException {
        // A JSON null has to be consumed with nextNull before returning, or the reader is left
        // sitting on that token.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString also accepts a number token. For example, " 12.50 " trims to "12.50" and
        // gives 12.50 at scale 2, while non-numeric text makes the BigDecimal constructor throw
        // NumberFormatException.
        String text = in.nextString().trim();
        return text.isEmpty() ? null : new BigDecimal(text);
    }
}
