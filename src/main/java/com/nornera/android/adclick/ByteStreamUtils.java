package com.nornera.android.adclick;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ByteStreamUtils
{
    private ByteStreamUtils()
    {
    }

    public static InputStream toInputStream(byte[] bytes)
    {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Reads the stream whole as UTF-8 text and closes it.
     */
    public static String readString(InputStream input) throws IOException
    {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int count = input.read(buffer); count != -1; count = input.read(buffer)) {
                output.write(buffer, 0, count);
            }
            return output.toString("UTF-8");
        } finally {
            input.close();
        }
    }
}
