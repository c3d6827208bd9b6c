/*
 * Declares the remote upload operation as a JAX-WS endpoint interface; UploadService hands out
 * proxies implementing it, and each call becomes a SOAP request in the given namespace.
 */
package gov.nornenor.ccr.oit.labmatrix.radiology.client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://radiology.labmatrix.oit.ccr.nornenor.gov/", name = "UploadSEI")
public interface UploadSEI {

	/**
	 * Arguments travel as unqualified UserName, Password and File elements inside an uploadFile
	 * wrapper; the void return means success shows only as the absence of an exception.
	 */
	@WebMethod
	@RequestWrapper(localName = "uploadFile", targetNamespace = "http://radiology.labmatrix.oit.ccr.nornenor.gov/", className = "gov.nornenor.ccr.oit.labmatrix.radiology.UploadFile")
	@ResponseWrapper(localName = "uploadFileResponse", targetNamespace = "http://radiology.labmatrix.oit.ccr.nornenor.gov/", className = "gov.nornenor.ccr.oit.labmatrix.radiology.UploadFileResponse")
	public void uploadFile(@WebParam(name = "UserName", targetNamespace = "") java.lang.String userName,
			@WebParam(name = "Password", targetNamespace = "") java.lang.String password,
			@WebParam(name = "File", targetNamespace = "") javax.activation.DataHandler file);
}
