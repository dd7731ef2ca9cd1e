/*
 * A plain data holder with one int field and four String fields, all public, each also reachable
 * through a getter and setter; no method checks or changes values.
 */
package com.zalvinia.caraku27.model;

public class Channel_Model {

    /**
     * Leaves every String field empty rather than null, and CId at zero.
     */
    public Channel_Model() {
    }

    public String CNama = "";
    public String Calamat = "";
    public String CPic = "";
    public String Cnegara = "";

    public Channel_Model(int CId, String CNama, String calamat, String CPic, String cnegara) {
        this.CId = CId;
        this.CNama = CNama;
        this.Calamat = calamat;
        this.CPic = CPic;
        // The parameter names differ in case from the fields, so this plain assignment still sets
        // the field.
        Cnegara = cnegara;
    }

    public int CId;

    public int getCId() {
        return CId;
    }

    public void setCId(int CId) {
        this.CId = CId;
    }

    public String getCNama() {
        return CNama;
    }

    public void setCNama(String CNama) {
        this.CNama = CNama;
    }

    public String getCalamat() {
        return Calamat;
    }

    public void setCalamat(String calamat) {
        Calamat = calamat;
    }

    public String getCPic() {
        return CPic;
    }

    public void setCPic(String CPic) {
        this.CPic = CPic;
    }

    public String getCnegara() {
        return Cnegara;
    }

    public void setCnegara(String cnegara) {
        Cnegara = cnegara;
    }
}
