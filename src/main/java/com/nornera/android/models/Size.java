package com.nornera.android.models;

/**
 * A width and a height.
 */
public class Size
{
    public int width;
    public int height;

    public Size()
    {
    }

    public Size(int width, int height)
    {
        setSize(width, height);
    }

    public void setSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof Size && ((Size) other).width == width && ((Size) other).height == height;
    }

    @Override
    public int hashCode()
    {
        return 31 * width + height;
    }
}
