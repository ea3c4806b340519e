package com.qualara.ac.output.linear.settings;

import com.qualara.ac.output.base.OutputSettingBase;

/**
 * Output settings for the linear engine output
 *
 */
public class LEOutputSettings extends OutputSettingBase
{
}
