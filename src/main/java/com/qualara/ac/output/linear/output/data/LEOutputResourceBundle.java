package com.qualara.ac.output.linear.output.data;

import java.util.ListResourceBundle;

/**
 * Resource bundle used for labels and words displayed by the viewmodels
 * and the server-side code
 *
 */
public class LEOutputResourceBundle extends ListResourceBundle
{
    /**
     * This is a class-loader resource path with slashes and no leading slash, unlike the dotted
     * bundle base name below.
     */
    private static final String IMAGES_DIR = "com/qualara/ac/output/linear/i18n/";

    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }

    public static String getDefaultResourceBundleName()
    {
        return "com.qualara.ac.output.linear.i18n.OutputMessages";
    }

    @Override
    protected Object[][] getContents()
    {
        return null;
    }
}
