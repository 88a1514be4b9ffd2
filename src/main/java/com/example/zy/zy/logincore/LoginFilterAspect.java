/*
 * AspectJ advice wraps every method annotated with LoginFilter. It gets the gate from
 * LoginAssistant and runs the method when isLogin is true. Otherwise it calls login with the
 * annotation's loginDefine and returns null instead of the method's result.
 */
package com.example.zy.zy.logincore;

import android.content.Context;

import com.example.zy.zy.annotation.LoginFilter;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Runs a method marked @LoginFilter only for a logged-in user, else asks the ILoginFilter to log in.
 */
@Aspect
public class LoginFilterAspect {
    @Around("execution(@com.example.zy.zy.annotation.LoginFilter * *(..))")
    public Object aroundLoginPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        ILoginFilter loginFilter = LoginAssistant.getInstance().getILoginFilter();
        if (loginFilter == null) {
            throw new RuntimeException("LoginManger没有初始化");
        }
        Signature signature = joinPoint.getSignature();
        if (!(signature instanceof MethodSignature)) {
            throw new RuntimeException("该注解只能用于方法上");
        }
        LoginFilter annotation = ((MethodSignature) signature).getMethod().getAnnotation(LoginFilter.class);
        if (annotation == null) {
            // With no annotation on the resolved method, the call is skipped and null is returned.
            return null;
        }
        Context context = LoginAssistant.getInstance().getApplicationContext();
        if (loginFilter.isLogin(context)) {
            return joinPoint.proceed();
        }
        loginFilter.login(context, annotation.loginDefine());
        // The wrapped method does not run here, so its caller receives null.
        return null;
    }
}
