package com.soltetec.server;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface License extends Remote
{
  public String getLicenseeName() throws RemoteException;
  
  public String getLicenseeCompany() throws RemoteException;
  
  public int getMaxNumberOfDocuments() throws RemoteException;
  
  public boolean canUseDocumentConversion() throws RemoteException;
  
  /**
   * @return The Date on which the license expires.
   * @throws RemoteException
   */
  public Date getExpiryDate() throws RemoteException;
  
  public Date getLicensedDate() throws RemoteException;
  
  /**
   * @return Whether the searchcode is fully licensed to the company. If not, 
   * there is a demo restriction on it.
   * @throws RemoteException
   */
  public boolean isFullyLicensed() throws RemoteException;
  
  public boolean isExpired() throws RemoteException;
  
  /**
   * @return Whether or not there is a license in place. If no, then all functionality
   * is disabled.
   * @throws RemoteException
   */
  public boolean hasLicenseFile() throws RemoteException;
  
  public boolean isValidSignature() throws RemoteException;
  
  public void reloadLicenseInformation() throws RemoteException;
  
  public boolean setLicenseKey(String name, String password) throws RemoteException;
  
  public String getKeyCode() throws RemoteException;
}
