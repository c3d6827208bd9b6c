/*
 * Empty JAXB type mapped to the uploadFileResponse XML type; with no fields, the reply carries no
 * values.
 */
package gov.nornenor.ccr.oit.labmatrix.radiology.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uploadFileResponse")

public class UploadFileResponse {

}
