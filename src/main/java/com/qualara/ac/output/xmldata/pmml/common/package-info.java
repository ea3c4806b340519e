/**
 * JAXB classes read with field access
 */
@XmlAccessorType(XmlAccessType.FIELD)
package com.qualara.ac.output.xmldata.pmml.common;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
