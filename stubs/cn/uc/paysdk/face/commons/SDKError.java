// Stand-in for the UC pay SDK's answer to an order that was not paid.
package cn.uc.paysdk.face.commons;

public class SDKError {
}
