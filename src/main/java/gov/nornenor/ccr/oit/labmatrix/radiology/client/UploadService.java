/*
 * Creates JAX-WS client proxies for the upload service. The WSDL URL is resolved once at class
 * load, from the upload.wsdl system property or a built-in default. Constructors without a URL use
 * that value, the others use the URL they are given. getUploadServiceImplPort then returns an
 * UploadSEI proxy bound to the UploadServiceImplPort port.
 */
package gov.nornenor.ccr.oit.labmatrix.radiology.client;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UploadService", 
                  wsdlLocation = "http://upload-host.example/RadiologyImport/UploadService?wsdl",
                  targetNamespace = "http://radiology.labmatrix.oit.ccr.nornenor.gov/") 
public class UploadService extends Service {

    /**
     * Exactly one of these two fields is non-null after class loading: the parsed URL, or the
     * error from parsing it.
     */
    private final static URL UPLOADSERVICE_WSDL_LOCATION;
    private final static WebServiceException UPLOADSERVICE_EXCEPTION;

    private final static QName UPLOADSERVICE_QNAME = new QName("http://radiology.labmatrix.oit.ccr.nornenor.gov/", "UploadService");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // A malformed upload.wsdl value is caught and stored rather than thrown, so loading
            // the class never fails here.
            url = new URL(System.getProperty("upload.wsdl", "http://upload-host.example/RadiologyImport/UploadService?wsdl"));
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        UPLOADSERVICE_WSDL_LOCATION = url;
        UPLOADSERVICE_EXCEPTION = e;
    }

    /**
     * Constructors given an explicit URL never consult the stored parse error.
     */
    public UploadService(URL wsdlLocation) {
        super(wsdlLocation, UPLOADSERVICE_QNAME);
    }

    public UploadService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Throws the stored WebServiceException if the default URL could not be parsed.
     */
    public UploadService() {
        super(__getWsdlLocation(), UPLOADSERVICE_QNAME);
    }
    
    public UploadService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), UPLOADSERVICE_QNAME, features);
    }

    public UploadService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, UPLOADSERVICE_QNAME, features);
    }

    public UploadService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns UploadSEI
     */
    @WebEndpoint(name = "UploadServiceImplPort")
    public UploadSEI getUploadServiceImplPort() {
        // The port QName has to match a port declared in the WSDL for the proxy to be created.
        return super.getPort(new QName("http://radiology.labmatrix.oit.ccr.nornenor.gov/", "UploadServiceImplPort"), UploadSEI.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UploadSEI
     */
    @WebEndpoint(name = "UploadServiceImplPort")
    public UploadSEI getUploadServiceImplPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://radiology.labmatrix.oit.ccr.nornenor.gov/", "UploadServiceImplPort"), UploadSEI.class, features);
    }

    // rethrows the failure from parsing the default WSDL URL, if there was one
    private static URL __getWsdlLocation() {
        // The same exception instance is rethrown on every call that needs the default URL.
        if (UPLOADSERVICE_EXCEPTION != null) {
            throw UPLOADSERVICE_EXCEPTION;
        }
        return UPLOADSERVICE_WSDL_LOCATION;
    }

}
