/*
 * Answers license queries over RMI with every method native. The Java side has no fields and only
 * exports the object when constructed.
 */
package com.soltetec.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

public class LicenseImpl extends UnicastRemoteObject implements License
{
  public LicenseImpl() throws RemoteException
  {
    
  }
  
  public native String getLicenseeName() throws RemoteException;
  
  public native String getLicenseeCompany() throws RemoteException;
  
  /**
   * This method is public but not declared in License, so RMI clients holding a License reference
   * cannot call it. Only local code holding a LicenseImpl can.
   */
  public native String getLicenseeEmail() throws RemoteException;
  
  public native int getMaxNumberOfDocuments() throws RemoteException;
  
  public native boolean canUseDocumentConversion() throws RemoteException;
  
  public native Date getExpiryDate() throws RemoteException;
  
  public native Date getLicensedDate() throws RemoteException;
  
  public native boolean isFullyLicensed() throws RemoteException;
  
  public native boolean isExpired() throws RemoteException;
  
  public native boolean hasLicenseFile() throws RemoteException;
  
  public native boolean isValidSignature() throws RemoteException;
  
  public native void reloadLicenseInformation() throws RemoteException;
  
  public native boolean setLicenseKey(String name, String keycode) throws RemoteException;
  
  public native String getKeyCode() throws RemoteException;
}
