/**
 * JAXB classes read with field access
 */
@XmlAccessorType(XmlAccessType.FIELD)
package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
