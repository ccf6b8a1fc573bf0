package com.nornera.android.adclick;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReflectionUtilsTest
{
    private String greet(String name)
    {
        return "Hello " + name;
    }

    @Test
    public void privateMethodIsInvokedOnceMadeAccessible() throws Exception
    {
        assertEquals("Hello Ana", new ReflectionUtils.MethodInvoker(this, "greet").withArg(String.class, "Ana").setAccessible().invoke());
    }
}
